/*
 * Has no fields or methods, so it serves only as a type or a plain instance.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class EmptyMarkerClass {
}

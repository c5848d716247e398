/*
 * Empty class with no fields or methods, holding no state.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class Placeholder {
}

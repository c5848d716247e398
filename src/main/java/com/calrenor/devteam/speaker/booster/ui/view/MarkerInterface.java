/*
 * Interface with no members, usable only as a type tag.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface MarkerInterface {
}

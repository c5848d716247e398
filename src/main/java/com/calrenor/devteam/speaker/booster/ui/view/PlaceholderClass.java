package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Declares no fields or methods.
 */
public class PlaceholderClass {
}

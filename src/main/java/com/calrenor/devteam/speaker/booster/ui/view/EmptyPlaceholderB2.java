/*
 * Declares an empty class with no fields or methods.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class EmptyPlaceholderB2 {}

/*
 * Declares an empty public class with no members beyond the default constructor.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class Unused {}

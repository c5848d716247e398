/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class EmptyHolder {}

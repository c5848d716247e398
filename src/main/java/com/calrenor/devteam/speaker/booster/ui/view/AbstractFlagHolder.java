/*
 * Extends AdHolderBase with public selected and expanded flags, both false initially.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class AbstractFlagHolder extends AdHolderBase {
    public boolean selected = false;
    public boolean expanded = false;
}

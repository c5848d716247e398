/*
 * Declares nothing of its own; it only extends LifecycleHost.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface ScopeAware extends LifecycleHost {
}

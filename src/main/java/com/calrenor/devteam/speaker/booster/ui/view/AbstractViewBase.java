/*
 * Empty abstract base class that declares no members and no behavior.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class AbstractViewBase {
}

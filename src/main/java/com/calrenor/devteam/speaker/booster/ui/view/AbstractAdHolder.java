/*
 * Abstract layer over BaseAdHolder that declares no members of its own.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class AbstractAdHolder extends BaseAdHolder {
}

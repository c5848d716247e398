/*
 * Abstract subclass of AbstractAdHolder that declares no members, so it only inherits.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class AbstractBaseTask extends AbstractAdHolder {
}

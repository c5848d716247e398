/*
 * AdHolderBase subclass that adds a single flag, enabled, which starts true.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class PersistentSettings extends AdHolderBase {
	public boolean enabled = true;
}

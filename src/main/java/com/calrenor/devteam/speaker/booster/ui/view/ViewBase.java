/*
 * Concrete class with no members; its instances carry no state and have no behavior.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class ViewBase {
}

/*
 * Empty base class with no fields or methods of its own.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class BaseStub {
}

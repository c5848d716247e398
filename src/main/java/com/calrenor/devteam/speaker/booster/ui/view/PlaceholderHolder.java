/*
 * Empty class with no fields, methods or behaviour.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class PlaceholderHolder{
}

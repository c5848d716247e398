/*
 * Class whose only member is a constructor taking three strings; instances hold no fields.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class StringTriple {
    public StringTriple(String first, String second, String third) {
    }
}

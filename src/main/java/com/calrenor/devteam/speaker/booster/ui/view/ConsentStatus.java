/*
 * Two consent states, each carrying the lowercase string returned by getValue.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public enum ConsentStatus {
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");
    
    private final String value;

    ConsentStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}

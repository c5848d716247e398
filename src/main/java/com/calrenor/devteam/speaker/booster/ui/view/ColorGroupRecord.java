/*
 * Mutable record of eight public fields with no behaviour; unset fields keep Java's null or zero
 * defaults.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class ColorGroupRecord {
    public String path;
    public long timestamp;
    public String key;
    public String description;
    public int height;
    public int width;
    public String title;
    public String url;
}

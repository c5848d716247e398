/*
 * A Room row holding a named colour list and the resource name of its border pattern. getColors
 * turns the stored string back into an int array, and equality rests on the id alone.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One edge-light colour group, a row of EdgeLightingColorGroup. colorType 1 marks the built-in
 * themes, 0 the user's own groups; colorGroupString holds the colours as signed ints joined by "|".
 */
@Entity(tableName = "EdgeLightingColorGroup")
public class ColorGroup {
    /**
     * With autoGenerate set, Room assigns a new id when a row is inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String name;
    public int colorType;
    public String colorGroupString;
    @NonNull
    public String patternResName;

    public ColorGroup(long id, @NonNull String name, int colorType, String colorGroupString, @NonNull String patternResName) {
        this.id = id;
        this.name = name;
        this.colorType = colorType;
        this.colorGroupString = colorGroupString;
        this.patternResName = patternResName;
    }

    public long getId() {
        return id;
    }

    /** Groups are the same row when their ids match. */
    @Override
    public boolean equals(Object other) {
        // Colours, name and pattern are ignored: two objects with the same id, such as two unsaved
        // groups built with id 0, are equal, and hashCode hashes only the id to match.
        return other instanceof ColorGroup && ((ColorGroup) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    public int[] getColors() {
        // A null or empty string yields no colours.
        if (colorGroupString == null || colorGroupString.isEmpty()) return new int[0];
        // split drops trailing empty parts, so "-65536|-16776961|" gives [-65536, -16776961]; any
        // other part that is not an int makes parseInt throw NumberFormatException.
        String[] parts = colorGroupString.split("\\|");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            colors[i] = Integer.parseInt(parts[i]);
        }
        return colors;
    }
}

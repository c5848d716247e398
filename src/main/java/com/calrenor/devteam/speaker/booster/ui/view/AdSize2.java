/*
 * Holds a width and height pair, with four preset sizes as shared constants. The fields are public
 * and not final, so changing a preset's field changes it for every user.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class AdSize2 {

    public static final AdSize2 MEDIUM_RECTANGLE = new AdSize2(300, 250);
    public static final AdSize2 BANNER          = new AdSize2(320, 50);
    public static final AdSize2 LEADERBOARD     = new AdSize2(728, 90);
    public static final AdSize2 WIDE_SKYSCRAPER = new AdSize2(160, 600);

    public int width;
    public int height;

    public AdSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }

}

/*
 * An immutable value object: all four fields are final and set once in the constructor, so a
 * changed row needs a new MenuItem.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * One row of the drawer's list: icon, title, description, and status (1 = listed).
 */
public class MenuItem {
    public final int iconRes;
    public final String title;
    public final String content;
    public final int status;

    public MenuItem(int iconRes, String title, String content, int status) {
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
        this.status = status;
    }
}

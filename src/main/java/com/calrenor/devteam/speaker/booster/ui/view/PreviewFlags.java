/*
 * Process-wide markers that let each boost-preview analytics event be logged once. Nothing here
 * resets them.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Analytics flags of the first-run boost preview: each event is logged once per visit.
 */
public final class PreviewFlags {
    public static boolean displayed;
    public static boolean clicked;
    public static boolean finished;
}

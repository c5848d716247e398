// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/** A native ad request: its placement, unit id and the container the ad goes in. */
public class AdHolder extends AdHolderBase {

    public String unitId;

    public WeakReference<ViewGroup> containerRef;

    public WeakReference<ViewGroup> viewRef;

    public boolean fromCache;

    public boolean resumed;
}

// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import java.util.List;

/** App-open ad settings: its placement, the remote switch key and the screens it never shows on. */
public class AdSwitchConfig {

    public AdPlacement info;

    public String switchKey;

    public AdFilterPolicy filterPolicy;

    public AdShowListener showListener;

    public final List<Class> excludedActivities = new ArrayList<>();
}

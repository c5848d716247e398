// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An ordered list of placement entries. */
public class AdEntries<T> {

    public final List<T> items = new ArrayList<>();

    public boolean addAll(Collection<? extends T> entries) {
        return items.addAll(entries);
    }
}

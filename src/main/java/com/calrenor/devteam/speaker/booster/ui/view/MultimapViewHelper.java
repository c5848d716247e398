/*
 * Static helpers that return the result of C(key) on the given multimap, typed either as a Set or
 * as a Collection.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.exoplayer2.common.a.av;

import java.util.Collection;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapViewHelper {
    public static Set getValueSet(@NullableDecl av multimap, Object key) {
        return multimap.C(key);
    }

    public static Collection getValues(@NullableDecl av multimap, Object key) {
        return multimap.C(key);
    }
}

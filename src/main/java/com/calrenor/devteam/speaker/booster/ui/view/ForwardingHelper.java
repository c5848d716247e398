/*
 * Passes obj to the given ap instance's B method and returns the Collection it gives back.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.exoplayer2.common.a.ap;

import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ForwardingHelper {

    public static Collection forwardCall(@NullableDecl ap apVar, Object obj) {
        return apVar.B(obj);
    }
}

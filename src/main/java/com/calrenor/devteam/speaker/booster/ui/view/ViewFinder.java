/*
 * Forwards view lookups to ButterKnife's Utils. The who string names the target in the exception
 * thrown when a required view is missing or has the wrong type.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import butterknife.internal.Utils;

/** The view lookups of the hand-written *_ViewBinding classes: ButterKnife's {@link Utils}. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}

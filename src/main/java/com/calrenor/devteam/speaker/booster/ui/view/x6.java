package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import butterknife.internal.Utils;

/** ButterKnife's view lookups under their shortened names: {@code b} finds, {@code a} casts. */
public final class x6 {

    private x6() {
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}

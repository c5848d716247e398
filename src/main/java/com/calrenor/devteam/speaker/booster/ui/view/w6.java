package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's debouncing click listener under its shortened name: {@code a} is doClick. */
public abstract class w6 extends DebouncingOnClickListener {

    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}

package com.calrenor.devteam.speaker.booster.ui.view;

import butterknife.internal.DebouncingOnClickListener;

/** The click listener of the *_ViewBinding classes: ButterKnife's debouncing listener. */
public abstract class OnSafeClickListener extends DebouncingOnClickListener {
}

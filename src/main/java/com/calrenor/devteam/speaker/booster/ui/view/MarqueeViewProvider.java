package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

/**
 * Provides access to a {@link MarqueeCircleWithShapeView}.
 */
public interface MarqueeViewProvider {
    /**
     * Returns the {@link MarqueeCircleWithShapeView}.
     */
    @NonNull
    MarqueeCircleWithShapeView getMarqueeView();
}

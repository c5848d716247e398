package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

/** A screen with a marquee preview that the presenter configures. */
public interface MvpView extends ContextHolder2 {
    MarqueeCircleWithShapeView getMarqueeCircleView();

    void setMarqueeConfiguration(ColorChangeEvent.ColorChangeAction action);
}

/*
 * Base activity for screens that hold a marquee preview view and hand it out through
 * MarqueeViewProvider. A subclass supplies the view in createMarqueeCircleView, and initViews
 * stores it. The getters and setMarqueeConfiguration read that field, so they return null or fail
 * before initViews has run.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity;

import androidx.annotation.NonNull;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.base.mvp.BaseMvpActivity;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.MvpPresenter;
import com.calrenor.devteam.speaker.booster.ui.view.MvpView;
import com.calrenor.devteam.speaker.booster.ui.view.MarqueeViewProvider;

public abstract class EdgeLightingActivity<P extends MvpPresenter> extends BaseMvpActivity<P> implements MvpView, MarqueeViewProvider {

    public MarqueeCircleWithShapeView marqueeCircleView;

    @Override
    public void initViews() {
        // A subclass that overrides initViews must call super, or the field stays null.
        marqueeCircleView = createMarqueeCircleView();
    }

    @NonNull
    public abstract MarqueeCircleWithShapeView createMarqueeCircleView();
    @Override
    @NonNull
    public  MarqueeCircleWithShapeView getMarqueeCircleView(){
        return marqueeCircleView;
    }

    @Override
    @NonNull
    public MarqueeCircleWithShapeView getMarqueeView() {
        // Delegating means that overriding getMarqueeCircleView also changes what getMarqueeView
        // returns.
        return getMarqueeCircleView();
    }

    @Override
    public void setMarqueeConfiguration(ColorChangeEvent.ColorChangeAction action) {
        marqueeCircleView.setMarqueeCircleViewConfiguration(action);
    }
}

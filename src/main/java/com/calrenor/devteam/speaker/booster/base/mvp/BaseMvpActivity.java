/*
 * Abstract MVP activity base that fixes the startup order. It creates the presenter, makes the
 * status bar transparent, runs BaseActivity's setup, inflates getLayoutId, binds ButterKnife to
 * the decor view, and then calls initViews followed by initData. It acts as its own ContextHolder2
 * by returning itself as the context.
 */
package com.calrenor.devteam.speaker.booster.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.calrenor.devteam.speaker.booster.base.BaseActivity;
import com.calrenor.devteam.speaker.booster.ui.view.ContextHolder2;
import com.calrenor.devteam.speaker.booster.ui.view.DeviceUtils;
import com.calrenor.devteam.speaker.booster.ui.view.MvpPresenter2;
import com.calrenor.devteam.speaker.booster.ui.view.PageContract;

public abstract class BaseMvpActivity<P extends MvpPresenter2> extends BaseActivity
        implements ContextHolder2, PageContract {

    public P presenter;

    @Override public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the presenter exists before any lifecycle work; it
        // cannot touch views yet, because none have been inflated.
        presenter = createPresenter();
        DeviceUtils.setStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this, this.getWindow()
                .getDecorView());
        // initViews runs after binding, so bound views are non-null, and before initData, so data
        // can go into views that are already set up.
        initViews();
        initData();
    }

    @Override public void onResume() {
        super.onResume();
        // Repeats the immersive flags that super.onResume has already applied.
        this.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override
    public Context getContext() {
        return this;
    }

    public abstract P createPresenter();

    public abstract void initViews();

    public abstract void initData();
}

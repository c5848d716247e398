/*
 * Abstract presenter base that ties the shared MVP presenter implementation to MvpPresenter2 and
 * exposes the view's Context through getContext2.
 */
package com.calrenor.devteam.speaker.booster.base.mvp;

import android.content.Context;

import com.basic.mvp.BasicMvpController$MvpPresenterImp;
import com.basic.mvp.BasicMvpModel;
import com.calrenor.devteam.speaker.booster.ui.view.ContextHolder2;
import com.calrenor.devteam.speaker.booster.ui.view.MvpPresenter2;

public abstract class BaseMvpController$MvpPresenterImp<V extends ContextHolder2, M extends BasicMvpModel>
        extends BasicMvpController$MvpPresenterImp<V, M> implements MvpPresenter2 {
    public BaseMvpController$MvpPresenterImp(V view) {
        super(view);
    }

    public Context getContext2() {
        // V is bounded by ContextHolder2, so the cast succeeds for any non-null view; a null view
        // throws NullPointerException.
        return ((ContextHolder2) view).getContext();
    }
}

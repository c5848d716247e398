/*
 * Abstract pop-up dialog base that inflates its content from the layout id supplied through
 * PageContract and binds ButterKnife fields against that view.
 */
package com.calrenor.devteam.speaker.booster.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;
import com.calrenor.devteam.speaker.booster.ui.view.PageContract;

public abstract class BasePopDialog<A extends Activity> extends BasicPopDialogWithoutBinding<A> implements PageContract {
    public BasePopDialog(A activity) {
        super(activity);
    }

    @NonNull
    @Override
    public View createContentView() {
        // Inflated with no parent, so the root's layout params from XML are not resolved against a
        // container; binding must follow inflation because ButterKnife looks its views up inside
        // cv.
        View cv = LayoutInflater.from(activity).inflate(getLayoutId(), null, false);
        ButterKnife.bind(this, cv);
        return cv;
    }
}

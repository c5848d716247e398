/*
 * Binds the dialog's title, text field, cancel and OK views from source. Clicks on cancel and OK
 * go through OnSafeClickListener to onViewClicked(View), which branches on the id. The title and
 * text field are only looked up and cast, while the two clickable views are also kept in fields so
 * unbind can remove their listeners. unbind clears all four dialog fields and both listeners; a
 * second call throws because target is already null.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.OnSafeClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class SaveModeDialog_ViewBinding implements Unbinder {
    private SaveModeDialog target;

    private View tvCancleView;
    private View tvOkView;

    @UiThread
    public SaveModeDialog_ViewBinding(SaveModeDialog target, View source) {
        this.target = target;

        target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEditText = ViewFinder.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
        // Lookup and cast are separate so the same view object can be stored and given a listener.
        View view = ViewFinder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = ViewFinder.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
        tvCancleView = view;
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = ViewFinder.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveModeDialog t = this.target;
        // A null target means unbind already ran.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            t.mTvTitle = null;
            t.mEditText = null;
            t.mTvCancle = null;
            t.mTvOk = null;
            // Removing each listener drops the view's reference to the dialog held by the
            // anonymous class.
            tvCancleView.setOnClickListener(null);
            this.tvCancleView = null;
            tvOkView.setOnClickListener(null);
            this.tvOkView = null;
        }
    }
}

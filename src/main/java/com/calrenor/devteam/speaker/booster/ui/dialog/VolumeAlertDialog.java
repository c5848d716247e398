/*
 * Builds a dialog with no title and a transparent window background from the hearing-warning
 * layout, and binds its views with ButterKnife. Touching outside the dialog does not dismiss it.
 * The context is kept both as a plain Context and cast to MainActivity.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import android.app.Dialog;

public class VolumeAlertDialog extends Dialog {
    public Context context;
    @BindView(R.id.tv_synopsis)
    public TextView mTvContent;
    @BindView(R.id.rl_ok)
    public RelativeLayout mRlOk;
    @BindView(R.id.rl_content)
    public RelativeLayout mRlContent;
    @BindView(R.id.scrollview)
    public ScrollView mScrollview;
    @BindView(R.id.rl_cancel)
    public RelativeLayout mRlCancel;
    public MainActivity mainActivity;
    public boolean warningAccepted;

    /**
     * The context is cast to MainActivity, so passing any other kind of context throws
     * ClassCastException. requestFeature runs before setContentView because the window accepts
     * feature requests only before content is added; reversing the two makes the window throw.
     */
    public VolumeAlertDialog(@NonNull Context context) {
        super(context, 0);
        mainActivity = (MainActivity) context;
        this.context = context;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_hear_warning, null);
        getWindow().setContentView(inflate);
        ButterKnife.bind(this, inflate);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

/*
 * An ADView that supplies the native content layout and attaches an AdClickListener to
 * nativeAdView.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenor.devteam.speaker.booster.R;

public class NativeADView extends ADView {

    public NativeADView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void initViews() {
        // nativeAdView can be null here, so the listener is set only when the view exists.
        if (nativeAdView != null)
            nativeAdView.setOnClickListener(new AdClickListener(this));
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_adnative_content;
    }

}

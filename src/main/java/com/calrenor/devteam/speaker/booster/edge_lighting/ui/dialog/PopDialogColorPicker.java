/*
 * Bottom popup for picking one color. A ColorPickerView drives attached brightness and alpha
 * sliders, and a ColorShowView displays the current color. The select button hands that color to
 * selectCallback and marks the pick as made. The selected flag, reset on each show, decides
 * whether restoring the window alpha logs a "cancel" event. The constructor uses the bound views
 * right after super, so the base class must have bound them by then.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.skydoves.colorpickerview.ColorPickerView;
import com.example.colorpickerlibrary.view.ColorShowView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeListener;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;

public class PopDialogColorPicker extends BasePopDialog<Activity> {
    @BindView(R.id.colorPicker)
    public ColorPickerView colorPickerView;

    @BindView(R.id.alphaSlideBar)
    public AlphaSlideBar alphaSlideBar;

    @BindView(R.id.brightnessSlideBar)
    public BrightnessSlideBar bsbBrightnessSet;

    @BindView(R.id.currentColorShow)
    public ColorShowView csvCurrentColorShow;

    /**
     * Set by the owner; while it is null, the select button only closes the popup.
     */
    public ResultCallback2<Integer> selectCallback;
    /**
     * Set to false on every show and to true only after a select reaches selectCallback.
     */
    public boolean selected = false;

    public PopDialogColorPicker(@NonNull ComponentActivity activity) {
        super(activity);
        colorPickerView.setLifecycleOwner(activity);
        colorPickerView.attachBrightnessSlider(bsbBrightnessSet);
        colorPickerView.attachAlphaSlider(alphaSlideBar);
        colorPickerView.setColorListener(new ColorChangeListener(this));
        popupWindow.setAnimationStyle(R.style.BottomAnimStyle);
    }

    @Override
    public void restoreWindowAlpha() {
        super.restoreWindowAlpha();
        // Logs "cancel" for any close that did not deliver a color, including a select tap while
        // selectCallback is null.
        if (!selected) {
            Analytics2.logEventWithParam(
                    "edge_color_customize_click",
                    "cancel");
        }
    }

    @Override
    public void showPopup() {
        selected = false;
        // Each plain show starts from the colorPickerDefault resource, not from the last picked
        // color.
        colorPickerView.setInitialColor(ContextCompat.getColor(getContext(), R.color.colorPickerDefault));
        super.showPopup();
    }

    public void showWithColor(int color) {
        selected = false;
        // Same as showPopup, except that the picker starts at the given color.
        colorPickerView.setInitialColor(color);
        super.showPopup();
    }

    @OnClick
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.popColorPicker_TV_select:
                if (selectCallback != null) {
                    // Reports the color shown in csvCurrentColorShow rather than reading the
                    // picker itself.
                    selectCallback.onResult(csvCurrentColorShow.getColor());
                    Analytics2.logEventWithParam(
                            "edge_color_customize_click",
                            "select");
                    selected = true;
                }
                break;
        }
        // Every bound click dismisses the popup, whether select or cancel.
        dismissPopup();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.poplayout_colorpicker;
    }
}

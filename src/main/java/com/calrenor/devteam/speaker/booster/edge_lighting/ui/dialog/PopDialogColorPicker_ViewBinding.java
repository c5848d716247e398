/*
 * Wires PopDialogColorPicker's layout to the dialog in the ButterKnife _ViewBinding style. Each
 * required view is found by id, cast to its field type and assigned to the target. The cancel and
 * select buttons both forward to target.onClickView, which tells them apart by view id. The two
 * button views are also kept in this binding's own fields.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.skydoves.colorpickerview.ColorPickerView;
import com.example.colorpickerlibrary.view.ColorShowView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogColorPicker_ViewBinding implements Unbinder {
  @UiThread
  public PopDialogColorPicker_ViewBinding(final PopDialogColorPicker target, View source) {
    View view;
    // Four views are assigned to the dialog's fields; the quoted text names the field that the
    // lookup is for.
    target.csvCurrentColorShow = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.currentColorShow, "field 'csvCurrentColorShow'"), R.id.currentColorShow, "field 'csvCurrentColorShow'", ColorShowView.class);
    target.colorPickerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.colorPicker, "field 'colorPickerView'"), R.id.colorPicker, "field 'colorPickerView'", ColorPickerView.class);
    target.bsbBrightnessSet = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.brightnessSlideBar, "field 'bsbBrightnessSet'"), R.id.brightnessSlideBar, "field 'bsbBrightnessSet'", BrightnessSlideBar.class);
    target.alphaSlideBar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.alphaSlideBar, "field 'alphaSlideBar'"), R.id.alphaSlideBar, "field 'alphaSlideBar'", AlphaSlideBar.class);
    // The cancel button has no field in the dialog, only the click method, so cancelView is its
    // only reference.
    view = ViewFinder.findRequiredView(source, R.id.popColorPicker_TV_cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // Select goes to the same onClickView, which delivers the color only for this id.
    view = ViewFinder.findRequiredView(source, R.id.popColorPicker_TV_select, "method 'onClickView'");
    selectView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }

  public View cancelView;

  public View selectView;
}

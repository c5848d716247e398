/*
 * Shows a popup where the user names the equalizer settings held in editingPreset and saves them
 * as a new preset. On OK the trimmed name is first looked up in EqPresetRepository. An existing
 * preset with that name gets one notice and an empty name gets another. Otherwise a copy of
 * editingPreset under the new name is saved asynchronously and the popup closes. Tapping the
 * backdrop or Cancel also closes it, and dismissPopup hides the soft keyboard before the base
 * dismiss.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import com.calrenor.devteam.speaker.booster.ui.view.EqConfig;
import com.calrenor.devteam.speaker.booster.ui.view.SavePresetAction;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ComponentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetRepository;
import com.calrenor.devteam.speaker.booster.ui.view.NullChecks;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;
import com.calrenor.devteam.speaker.booster.ui.view.SaveErrorCallback;
import com.calrenor.devteam.speaker.booster.ui.view.SaveResultCallback;
import com.calrenor.devteam.speaker.booster.ui.view.SaveSuccessCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ViewUtils;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;

public class PopDialogSaveEqPreset extends BasePopDialog<ComponentActivity> {

    @BindView(R.id.tv_cancle)
    public TextView mTvCancle;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.editText)
    public EditText mEditText;
    @BindView(R.id.tv_ok)
    public TextView mTvOk;
    @BindView(R.id.root_view)
    public ConstraintLayout mRoot;
    /**
     * Read when OK is tapped: its parameters are copied into the preset being saved.
     */
    public EqParameterListPreset editingPreset;
    public ResultCallback2<EqParameterListPreset> presetCallback;

    public PopDialogSaveEqPreset(ComponentActivity activity) {
        super(activity);
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * On tablets the popup is 360 dp wide, converted to pixels; on other devices it spans the full
     * width.
     */
    @Override
    public int getPopupWidth() {
        if (AppUtils.isTablet(activity)) {
            return (int) ViewUtils.ViewVisibility.dpToPx(360f);
        }
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save_name_ask;
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.root_view) {
            dismissPopup();
        } else if (id == R.id.tv_cancle) {
            dismissPopup();
        } else if (id == R.id.tv_ok) {
            // Trimming means "  Rock " is looked up and saved as "Rock", and a name made only of
            // spaces becomes empty.
            String name = mEditText.getText().toString().trim();
            // The existence check runs before the empty-name check, so an empty name is reported
            // as existing if the repository returns a preset for it.
            EqPresetRepository.INSTANCE.loadPreset(name, 1, new Function2() {
                @Override
                public Object invoke(Object presetLoaded) {
                    if (presetLoaded != null) {
                        final Toast toast = Toast.makeText(activity, R.string.exists_already, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (!TextUtils.isEmpty(name)) {
                        // The new preset starts with an empty parameter list and takes its values
                        // from editingPreset on the next line.
                        EqParameterListPreset newEqPreset = new EqParameterListPreset(name, new ArrayList<>(), 1, EqConfig.isAndroidP);
                        newEqPreset.copyParametersFrom(editingPreset);
                        EqPresetRepository repository = EqPresetRepository.INSTANCE;
                        SaveResultCallback callBack = new SaveResultCallback(PopDialogSaveEqPreset.this);
                        NullChecks.checkParameter(newEqPreset, "newEqPreset");
                        NullChecks.checkParameter(callBack, "callBack");
                        // The save runs asynchronously through the repository. The popup is
                        // dismissed right after the save starts, without waiting for it, and the
                        // SaveResultCallback built on this dialog handles the outcome.
                        EqPresetRepository.runAsync(repository, new SavePresetAction(newEqPreset), new SaveSuccessCallback(callBack, newEqPreset), new SaveErrorCallback(callBack), null, 8);
                        Analytics2.logEvent("eq_page_click", "save");
                        dismissPopup();
                    } else if (TextUtils.isEmpty(name)) {
                        Toast.makeText(activity, R.string.preset_name_not_be_empty, Toast.LENGTH_SHORT).show();
                    }

                    return null;
                }
            });
        }
    }

    /**
     * Hides the keyboard using the root view's window token before the base dismiss, while the
     * view is still attached and its token is still valid.
     */
    @Override
    public void dismissPopup() {
        View view = mRoot;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        super.dismissPopup();
    }
}

/*
 * Asks for a name and saves the equalizer's current slider levels as a new custom preset. OK trims
 * the name and checks it against the built-in names and the names in savedModes. A match shows a
 * toast and keeps the dialog open, and an empty name does nothing. Otherwise it takes pager item 1
 * as the EqFragment, adds the service's band offset to each slider, appends the name and preset to
 * the fragment's lists, stores the list as JSON and the new current genre, and requests an
 * interstitial. The context must be a MainActivity.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.EqPreset;
import com.calrenor.devteam.speaker.booster.ui.view.BuiltInPresets;
import com.calrenor.devteam.speaker.booster.ui.view.InterstitialAdManager;
import com.calrenor.devteam.speaker.booster.ui.view.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SaveModeDialog extends Dialog {

    /**
     * Consulted only for the duplicate-name check; names are compared exactly, so the match is
     * case-sensitive.
     */
    private ArrayList<EqPreset> savedModes;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    private Context context;
    private MainActivity mainActivity;

    public SaveModeDialog(@NonNull Context context, ArrayList<EqPreset> savedModes) {
        super(context, 0);
        this.context = context;
        // Construction fails with a ClassCastException if the context is not a MainActivity.
        this.mainActivity = (MainActivity) this.context;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.savedModes = savedModes;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_save_name_ask, null);
        getWindow().setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Touching outside does not close the dialog; only cancel, or an OK with a new non-empty
        // name, dismisses it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                String name = mEditText.getText().toString().trim();
                int p = 0;
                boolean exists = false;
                // Built-in names are checked first; on a match, the second loop stops on its first
                // pass because exists is already true.
                for (int i = 0; i < BuiltInPresets.names.length; i++) {
                    if (name.equals(BuiltInPresets.names[i])) {
                        exists = true;
                        break;
                    }
                }
                for (; p < savedModes.size(); p++) {
                    if (exists || name.equals(savedModes.get(p).name)) {
                        exists = true;
                        break;
                    }
                }
                // A name that is empty and matches nothing falls through both branches, leaving
                // the dialog open with no message.
                if (exists) {
                    Toast toast = Toast.makeText(mainActivity, R.string.exists_already, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (!TextUtils.isEmpty(name)) {
                    EqFragment eqFragment = (EqFragment) mainActivity.pagerAdapter.getItem(1);
                    // If the fragment is not resumed or its first slider is unbound, nothing is
                    // saved, but the dialog still dismisses below.
                    if (eqFragment.isResumed() && eqFragment.mVbEqualizer0 != null) {
                        int power = 0;
                        try {
                            // The offset stays 0 when the service is null or the call throws
                            // RemoteException.
                            if (EqFragment.eqService != null)
                                power = EqFragment.eqService.getBandOffset(0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        if (eqFragment.mVbEqualizer0 != null && eqFragment.mVbEqualizer1 != null && eqFragment.mVbEqualizer2 != null && eqFragment.mVbEqualizer3 != null && eqFragment.mVbEqualizer4 != null) {
                            // Stored level = slider progress + offset; e.g. progress 8 with offset
                            // 10 stores 18.
                            int band0 = eqFragment.mVbEqualizer0.getProgress() + power;
                            int band1 = eqFragment.mVbEqualizer1.getProgress() + power;
                            int band2 = eqFragment.mVbEqualizer2.getProgress() + power;
                            int band3 = eqFragment.mVbEqualizer3.getProgress() + power;
                            int band4 = eqFragment.mVbEqualizer4.getProgress() + power;
                            EqPreset newPreset = new EqPreset(name, band0, band1, band2, band3, band4);
                            // The total number of names is capped at the built-in count plus 10.
                            // At built-in count plus 9, one more save is accepted and the next is
                            // refused with save_notdone.
                            if (eqFragment.genreNames != null && eqFragment.genreNames.size() < BuiltInPresets.names.length + 10
                                    && eqFragment.mTvMode != null && eqFragment.customPresets != null) {
                                eqFragment.genreNames.add(name);
                                eqFragment.mTvMode.setText(name);
                                eqFragment.customPresets.add(newPreset);
                                // The whole custom list is serialized and overwrites the previous
                                // value under "custom_genre_list".
                                String listJson = eqFragment.gson.toJson(eqFragment.customPresets);
                                PreferenceUtils.putString(eqFragment.context, "custom_genre_list", listJson);
                                // indexOf returns the first entry with this name, which is the one
                                // just added when no earlier entry shares it.
                                eqFragment.currentGenre = eqFragment.genreNames.indexOf(name);
                                PreferenceUtils.putInt(eqFragment.context, "current_genre", eqFragment.currentGenre);
                                Toast.makeText(eqFragment.context, R.string.save_done, Toast.LENGTH_SHORT).show();
                                MobclickAgent.onEvent(eqFragment.context, "EQ_TAB", "save");
                                InterstitialAdManager.getInstance().show(eqFragment.getActivity(), AdUnitIds.SAVE_MODE_INTERSTITIAL, null);
                            } else {
                                Toast.makeText(eqFragment.context, R.string.save_notdone, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Reached for any non-empty, non-duplicate name, whether or not the preset was
                    // saved.
                    dismiss();
                }
                break;
        }
    }
}

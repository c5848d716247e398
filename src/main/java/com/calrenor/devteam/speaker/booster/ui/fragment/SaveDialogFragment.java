/*
 * Shows a SaveModeDialog with the user's custom presets. onCreateDialog reads the JSON string
 * stored under "custom_genre_list" through PreferenceUtils, parses it into a list of EqPreset and
 * hands that list to the dialog.
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calrenor.devteam.speaker.booster.ui.dialog.SaveModeDialog;
import com.calrenor.devteam.speaker.booster.ui.view.EqPreset;
import com.calrenor.devteam.speaker.booster.ui.view.JsonHelper;
import com.calrenor.devteam.speaker.booster.ui.view.PreferenceUtils;
import com.calrenor.devteam.speaker.booster.ui.view.TypeToken;

import java.util.ArrayList;

public class SaveDialogFragment extends DialogFragment {
    private ArrayList<EqPreset> genres;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String genreListJson = PreferenceUtils.getString(this.getActivity(), "custom_genre_list", "");
        // Starts as an empty list, so the dialog still gets a non-null list when nothing is
        // stored. The default "" means parsing is skipped.
        genres = new ArrayList<>();
        if (!TextUtils.isEmpty(genreListJson)) {
            // The anonymous TypeToken subclass gives fromJson the full generic type
            // ArrayList<EqPreset>. The parsed result then replaces the empty list.
            genres = new JsonHelper().fromJson(genreListJson, new TypeToken<ArrayList<EqPreset>>() {
            }.type);}
        return new SaveModeDialog(this.getActivity(), genres);
    }
}

/*
 * Wraps a GenreListDialog in a DialogFragment and builds it from the string list passed in the
 * fragment arguments under "genre_list".
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calrenor.devteam.speaker.booster.ui.dialog.GenreListDialog;

import java.util.ArrayList;

public class GenreListDialogFragment extends DialogFragment {
    private ArrayList<String> genreList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is shown: without them this throws, and a
        // missing key passes null to the dialog.
        genreList = this.getArguments().getStringArrayList("genre_list"); // initializing list with all GenreNames
        return new GenreListDialog(this.getActivity(), genreList);
    }
}

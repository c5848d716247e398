/*
 * Wraps PermissionDialog in a DialogFragment, so the fragment manager shows it and rebuilds it
 * after configuration changes.
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.dialog.PermissionDialog;

public class PermissionDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new dialog is built on each call, and the cast requires the host activity to be a
        // MainActivity.
        return new PermissionDialog((MainActivity) getActivity());
    }

}

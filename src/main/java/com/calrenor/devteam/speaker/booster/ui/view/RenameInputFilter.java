/*
 * Input filter for the rename field.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.text.InputFilter;
import android.text.Spanned;

/** A preset name is one line: line breaks typed into the rename field are dropped. */
public final class RenameInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        // Returning null keeps the typed text as it is. Otherwise the text without its newlines
        // replaces it; for example, pasting "Bass\nBoost" inserts "BassBoost".
        return text.indexOf('\n') < 0 ? null : text.replace("\n", "");
    }
}

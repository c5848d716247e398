package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

/** Preference helpers under another name: the same file as AppUtils' helpers. */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static int getInt(Context context, String key, int defValue) {
        return AppUtils.getInt(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        AppUtils.saveInt(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return AppUtils.getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        AppUtils.getEditor(context).putString(key, value).apply();
    }
}

/*
 * Static string get and put over one SharedPreferences file whose name is held in prefsName, which
 * must be set before either call.
 */
package app.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static String prefsName;

    public static String getString(Context context, String str, String str2) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
        // Missing keys yield str2, e.g. getString(ctx, "k", "d") returns "d" until "k" has been
        // stored.
        return sharedPreferences.contains(str) ? sharedPreferences.getString(str, str2) : str2;
    }

    public static void putString(Context context, String str, String str2) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, 0).edit();
        edit.putString(str, str2);
        // commit() writes synchronously and blocks until the value is stored, unlike apply().
        edit.commit();
    }
}

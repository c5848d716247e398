/*
 * Looks up views added to the application's window manager through Robolectric's shadow, in the
 * order it returns them. A view can be found by class or by an id inside any window.
 */
package com.calrenor.devteam.speaker.booster;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The windows added over the app (popups, the floating windows), as the window manager holds them. */
public final class Windows {
    private Windows() {
    }

    public static List<View> all() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        // The shadow's list of views added through this window manager.
        return shadow.getViews();
    }

    /** The first window of that type, or null. */
    public static <T extends View> T of(Class<T> type) {
        for (View window : all()) {
            // isInstance also matches subclasses, so the first window of the type or any subtype
            // wins.
            if (type.isInstance(window)) {
                return type.cast(window);
            }
        }
        return null;
    }

    /** The view with that id in a shown window, or null. */
    public static View find(int id) {
        for (View window : all()) {
            // Searches each window's own tree; when several hold the id, the first window in the
            // list wins.
            View view = window.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

/*
 * Keeps one full-screen marquee border for the whole app, together with its stored settings. The
 * activity lifecycle callbacks record which activity is resumed and call refresh. refresh weighs
 * the overlay permission, the playingVisibility answer and that activity, then picks the window
 * manager that should hold marqueeView and moves the view there. Every settings write goes through
 * ColorGroupSettings.set, which calls each config listener. The listener that init installs
 * reloads the configuration once per batch of writes and calls refresh again. refresh does nothing
 * until init has set the context, and it reads marqueeView and playingVisibility, so both are set
 * before it first runs.
 */
package com.base.edgelightinglibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.ui.view.Callback;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRepository;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/**
 * The edge light: one marquee view for the whole app, shown in the resumed activity's window or,
 * with the overlay permission, over other apps, and the settings it is drawn with.
 * The app hands in, through init, the loader that turns the stored settings and colour group into
 * a marquee configuration; it runs when the light appears and on each change of a setting, which
 * also re-decides the visibility.
 */
public final class EdgeLightingInstance {
    public static final EdgeLightingInstance instance = new EdgeLightingInstance();

    /**
     * The one view that refresh adds to and removes from windows; init also takes its application
     * context when no context is passed.
     */
    public static MarqueeCircleWithShapeView marqueeView;
    /** Given "no activity of the app is in front", answers whether the light shows. */
    public static Callback<Boolean, Boolean> playingVisibility;
    /**
     * A CopyOnWriteArrayList, so the loop in set walks a snapshot and a listener added or removed
     * during a notification does not disturb it.
     */
    public static final List<Callback<ColorGroupSettings.ConfigSnapshot, Unit>> configsChangeListeners = new CopyOnWriteArrayList<>();

    /**
     * Null until init runs; refresh returns early while it is null, and prefs() needs it.
     */
    static Context context;
    /**
     * Called with MarqueeConfigSetter.INSTANCE as the callback that receives the loaded
     * configuration, just before the view is added and on each batched settings change while it is
     * shown.
     */
    private static Callback<Callback<ColorChangeEvent.ColorChangeAction, Unit>, Unit> configLoader;
    /**
     * The activity in front, or null when none of the app's activities is resumed; refresh treats
     * null as background.
     */
    private static Activity resumedActivity;
    /**
     * The window manager that holds marqueeView now, or null when it is not shown. refresh
     * compares it by reference with the new target to decide whether the view must move.
     */
    private static WindowManager shownIn;

    /**
     * Only resume and pause matter here, because they are what change whether the app is in front.
     */
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
            instance.refresh();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // A pause clears the record only when it is the recorded activity, so a pause of one
            // that is no longer recorded does not hide the light.
            if (resumedActivity == activity) {
                resumedActivity = null;
                instance.refresh();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * context: where the settings are kept; null takes the marquee view's (application) context.
     * loader: loads the current configuration and hands it to its callback.
     */
    public void init(Context context, Callback<Callback<ColorChangeEvent.ColorChangeAction, Unit>, Unit> loader) {
        // The application context is kept rather than the one passed in, so no activity is held by
        // this static field.
        EdgeLightingInstance.context = context != null ? context.getApplicationContext() : marqueeView.getContext().getApplicationContext();
        configLoader = loader;
        // Posted, so the writes of one change share one load that reads them all.
        Handler handler = new Handler(Looper.getMainLooper());
        // Reloads only while the view is shown; a hidden view is loaded again in refresh before it
        // is added.
        Runnable reload = () -> {
            if (shownIn != null) {
                configLoader.invoke(MarqueeConfigSetter.INSTANCE);
            }
        };
        // Each init call adds another such listener. Removing the pending reload before posting
        // means several writes in one main-thread turn cause one load. For example,
        // setHolePosition writes HoleX quietly and then notifies for HoleY, giving one reload.
        // refresh is called at once on every change, because a change such as EdgeLightingEnable
        // can change what playingVisibility answers.
        configsChangeListeners.add(snapshot -> {
            handler.removeCallbacks(reload);
            handler.post(reload);
            refresh();
            return Unit.INSTANCE;
        });
    }

    public void addConfigsChangeListener(LifecycleOwner owner, Callback<? super ColorGroupSettings.ConfigSnapshot, Unit> callback) {
        // The unchecked cast lets a listener of a supertype go into the list. The same callback is
        // also handed to an observer on the owner's lifecycle.
        configsChangeListeners.add((Callback<ColorGroupSettings.ConfigSnapshot, Unit>) callback);
        owner.getLifecycle().addObserver(new EdgeLightingInstance$addConfigsChangeListener$1(callback));
    }

    /**
     * Shows the light where it may show now, or takes it away. Settings may change off the main
     * thread (the 1-to-2 migration runs where the database opens), the window work is posted there.
     */
    public void refresh() {
        if (context == null) return;
        // Window managers must be used on the main thread, so a call from another thread re-posts
        // itself there and returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::refresh);
            return;
        }
        MarqueeCircleWithShapeView view = marqueeView;
        // For example: no overlay permission and no resumed activity gives a null target, so the
        // view is removed and not added again. With overlay permission the target is the system
        // window manager even in the background.
        boolean background = resumedActivity == null;
        boolean overlay = Settings.canDrawOverlays(context);
        boolean show = playingVisibility.invoke(background);
        WindowManager target = overlay ? (WindowManager) context.getSystemService(Context.WINDOW_SERVICE)
                : background ? null : resumedActivity.getWindowManager();
        // The view is removed first when it should be hidden or when the target differs. For
        // example, going from activity A to activity B takes it out of A's window, and the next
        // block adds it to B's.
        if (shownIn != null && (!show || shownIn != target)) {
            shownIn.removeView(view);
            shownIn = null;
        }
        // The configuration is loaded before addView so the view is configured when it first
        // attaches.
        if (show && shownIn == null && target != null) {
            configLoader.invoke(MarqueeConfigSetter.INSTANCE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    overlay ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            target.addView(view, params);
            shownIn = target;
        }
    }

    /** The edge-light settings, kept in SharedPreferences under the ConfigSnapshot names. */
    public static final class ColorGroupSettings {
        public static final ColorGroupSettings INSTANCE = new ColorGroupSettings();

        /**
         * The constant names are the preference keys, and listeners receive the key that changed;
         * renaming a constant loses the value stored under its old name.
         */
        public enum ConfigSnapshot {
            EdgeLightingEnable, OverlayOn, SelectedId, ColorGroupString, PatternResName,
            ScreenShape, ScreenShapeHole, BorderSpeed, BorderWidth, ScreenTopRadius, ScreenBottomRadius,
            HoleWidth, HoleHeight, HoleX, HoleY, WidthWaterDropAndNotch, HeightWaterDropAndNotch,
            TopRadiusWaterDropAndNotch, BottomRadiusWaterDropAndNotch, NotchBottomWidth
        }

        /**
         * Static values filled in elsewhere. The derived defaults below are zero until they are
         * set.
         */
        public static final class ColorGroupDefaults {
            public static final ColorGroupDefaults INSTANCE = new ColorGroupDefaults();
            public static final String DEFAULT_PATTERN = "icon_border_style_default_1";
            public static boolean inEditMode;
            public static int[] colors = new int[0];
            public static float heightMax;
            public static float widthWaterDropMax;
            public static float topRadiusMax;
            public static float bottomRadiusMax;
            public static float topRatio;
            public static float bottomRatio;

            public ColorGroup defaultColorGroup() {
                return new ColorGroup(0L, "", 0, join(colors), DEFAULT_PATTERN);
            }
        }

        /**
         * A private preferences file named "EdgeLightingConfig". It needs context, so it fails
         * before init.
         */
        private SharedPreferences prefs() {
            return context.getSharedPreferences("EdgeLightingConfig", Context.MODE_PRIVATE);
        }

        /**
         * Returns the value in the type it was stored with, and callers cast it. A key must
         * therefore always be written with the same kind of value, and the getters' defaults must
         * match it.
         */
        public Object getValue(ConfigSnapshot key, Object defaultValue) {
            Object value = prefs().getAll().get(key.name());
            return value != null ? value : defaultValue;
        }

        /** Stores the value and tells every config listener which setting changed. */
        public void set(ConfigSnapshot key, Object value) {
            SharedPreferences.Editor editor = prefs().edit();
            // Booleans, ints, longs and floats keep their type; anything else is stored as its
            // String.valueOf text.
            if (value instanceof Boolean) editor.putBoolean(key.name(), (Boolean) value);
            else if (value instanceof Integer) editor.putInt(key.name(), (Integer) value);
            else if (value instanceof Long) editor.putLong(key.name(), (Long) value);
            else if (value instanceof Float) editor.putFloat(key.name(), (Float) value);
            else editor.putString(key.name(), String.valueOf(value));
            // apply updates the in-memory values at once, so listeners that read the setting
            // during the loop below see the new value.
            editor.apply();
            // Listeners run on the caller's thread; the one from init reaches the main thread
            // through refresh's re-post.
            for (Callback<ConfigSnapshot, Unit> listener : configsChangeListeners) {
                listener.invoke(key);
            }
        }

        private float getFloat(ConfigSnapshot key, float defaultValue) {
            // Going through Number lets an int or long stored under a float key still read as a
            // float.
            return ((Number) getValue(key, defaultValue)).floatValue();
        }

        private float dp(float value) {
            // For example, at density 2.75 a default of dp(4) is 11 pixels.
            return value * context.getResources().getDisplayMetrics().density;
        }

        public boolean isEnabled() {
            return (Boolean) getValue(ConfigSnapshot.EdgeLightingEnable, false);
        }

        public void setEnabled(boolean enabled) {
            set(ConfigSnapshot.EdgeLightingEnable, enabled);
        }

        /** The "show over other apps" switch. */
        public boolean isOverlaySettingOn() {
            return (Boolean) getValue(ConfigSnapshot.OverlayOn, false);
        }

        public void setOverlayPermission(boolean on) {
            set(ConfigSnapshot.OverlayOn, on);
        }

        /** Id of the chosen stored group, -1 when the colours were chosen outside the table. */
        public long getSelectedId() {
            // Read through Number because the value is stored as a long, and -1 is the "no stored
            // group" sentinel that requestColorGroup checks.
            return ((Number) getValue(ConfigSnapshot.SelectedId, -1L)).longValue();
        }

        public void setSelectedId(long id) {
            set(ConfigSnapshot.SelectedId, id);
        }

        public String getColorGroupString() {
            // "0|0" is the sentinel that requestColorGroup treats as "no colours chosen".
            return (String) getValue(ConfigSnapshot.ColorGroupString, "0|0");
        }

        public void setColorGroupString(String colors) {
            set(ConfigSnapshot.ColorGroupString, colors);
        }

        public String getPatternResName() {
            return (String) getValue(ConfigSnapshot.PatternResName, ColorGroupDefaults.DEFAULT_PATTERN);
        }

        public void setPatternResName(String name) {
            set(ConfigSnapshot.PatternResName, name);
        }

        /**
         * For example, opaque red and blue are stored as "-65536|-16776961". SelectedId is left as
         * it is, and requestColorGroup uses these colours only while SelectedId is -1.
         */
        public void applyColors(int[] colors) {
            setColorGroupString(join(colors));
        }

        public String getDefaultColors() {
            return join(ColorGroupDefaults.colors);
        }

        public String getDefaultStyle() {
            return ColorGroupDefaults.DEFAULT_PATTERN;
        }

        /**
         * Hands the chosen group to callback: the stored one when an id is chosen, else one made of
         * the chosen colours and pattern; the default group when there is none.
         */
        public void requestColorGroup(Callback<? super ColorGroup, Unit> callback) {
            long id = getSelectedId();
            if (id != -1L) {
                // With an id, the repository delivers the group; the colour-string branch below
                // calls the callback before returning.
                ColorGroupRepository.instance.loadColorGroupById(id, new NullableConfigCallback(callback));
                return;
            }
            String colors = getColorGroupString();
            // The -1L id marks a group built from the loose settings rather than a stored row.
            ColorGroup group = colors.equals("0|0") ? null : new ColorGroup(-1L, "", 0, colors, getPatternResName());
            new NullableConfigCallback(callback).invoke(group);
        }

        public ColorChangeEvent.ScreenShape getScreenShape() {
            // Stored as an int code; 0 is the default shape.
            return ColorChangeEvent.ScreenShape.of(((Number) getValue(ConfigSnapshot.ScreenShape, 0)).intValue());
        }

        public float getSpeed() {
            return getFloat(ConfigSnapshot.BorderSpeed, 5f);
        }

        public float getWidth() {
            return getFloat(ConfigSnapshot.BorderWidth, dp(4));
        }

        public float getScreenTopRadius() {
            return getFloat(ConfigSnapshot.ScreenTopRadius, dp(24));
        }

        public float getScreenBottomRadius() {
            return getFloat(ConfigSnapshot.ScreenBottomRadius, dp(24));
        }

        public float getHoleWidth() {
            return getFloat(ConfigSnapshot.HoleWidth, dp(30));
        }

        public float getHoleHeight() {
            return getFloat(ConfigSnapshot.HoleHeight, dp(16));
        }

        public float getHoleX() {
            return getFloat(ConfigSnapshot.HoleX, 0f);
        }

        public float getHoleY() {
            return getFloat(ConfigSnapshot.HoleY, 0f);
        }

        /** The hole's offset from the top centre, stored as one change. */
        public void setHolePosition(float x, float y) {
            // HoleX is written without notifying, and HoleY is written after it through set, so
            // the single notification comes when both values are already in place.
            prefs().edit().putFloat(ConfigSnapshot.HoleX.name(), x).apply();
            set(ConfigSnapshot.HoleY, y);
        }

        public float getWidthWaterDropAndNotch() {
            // For example, if widthWaterDropMax is 120, the default is 60.
            return getFloat(ConfigSnapshot.WidthWaterDropAndNotch, ColorGroupDefaults.widthWaterDropMax / 2);
        }

        public float getHeightWaterDropAndNotch() {
            return getFloat(ConfigSnapshot.HeightWaterDropAndNotch, ColorGroupDefaults.heightMax / 2);
        }

        public float getTopRadiusWaterDropAndNotch() {
            // For example, a topRadiusMax of 40 with a topRatio of 0.5 gives a default of 20.
            return getFloat(ConfigSnapshot.TopRadiusWaterDropAndNotch, ColorGroupDefaults.topRadiusMax * ColorGroupDefaults.topRatio);
        }

        public float getBottomRadiusWaterDropAndNotch() {
            return getFloat(ConfigSnapshot.BottomRadiusWaterDropAndNotch, ColorGroupDefaults.bottomRadiusMax * ColorGroupDefaults.bottomRatio);
        }

        public float getNotchBottomWidth() {
            return getFloat(ConfigSnapshot.NotchBottomWidth, dp(60));
        }

        /**
         * Writes only the top water-drop or notch radius; the bottom radius keeps its own value.
         */
        public void setRadius(float radius) {
            set(ConfigSnapshot.TopRadiusWaterDropAndNotch, radius);
        }

        /**
         * For example, {1, 2, 3} becomes "1|2|3", and an empty array gives an empty string.
         */
        public static String join(int[] colors) {
            StringBuilder builder = new StringBuilder();
            for (int color : colors) {
                if (builder.length() > 0) builder.append('|');
                builder.append(color);
            }
            return builder.toString();
        }
    }
}

/*
 * Typed handles over single preference keys. Each Value reads or writes its key through AppUtils
 * with BoosterApp.context on every call and caches nothing. Several public names are the same
 * object and therefore the same key, and the instance methods are shortcuts to set. The type is
 * chosen at run time: Boolean if the value is a Boolean, Integer otherwise.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.SharedPreferences;

/**
 * Values the screens share, kept in the app's one preferences file (AppUtils) so that they
 * outlive the process. Where two screens use two names for one value, both names read the same key.
 */
public final class VolumeStore {

    public static final VolumeStore INSTANCE = new VolumeStore();
    public static final VolumeStore instance = INSTANCE;

    /** App starts, counted by MaxVolumeApp up to 4; 3 offers removing ads once (then 4). */
    public static final Counter<Integer> counter = new Counter<>("launch_count", 0);
    /**
     * Same object as counter, so both names read and write launch_count.
     */
    public static final Value<Integer> launchCount = counter;
    public static final Value<Integer> removeAdPromptCount = counter;

    /** Times the volume-controls tip was due (VbFragment). */
    public static final Value<Integer> tipCounter = new Value<>("vc_tip_count", 0);

    /** Music volume in percent, as the VB page, the floating window and Volume Controls show it. */
    public static final Value<Integer> volumePercent = new Value<>("music_volume_percent", 0);
    /**
     * Same object as volumePercent, so all three names share music_volume_percent.
     */
    public static final Value<Integer> volumeProgress = volumePercent;
    public static final Value<Integer> musicProgress = volumePercent;

    /** Extra (boost) volume, 0 to 8000. */
    public static final Value<Integer> extraVolume = new Value<>("extra_volume", 0);

    /** Lifetime no-ads state as the purchase listeners report it. */
    public static final Value<Boolean> adFreeState = new Value<>("no_ads_state", false);

    private VolumeStore() {
    }

    public void saveVolume(int volume) {
        // Stored without clamping; keeping it within 0 to 8000 is left to callers.
        extraVolume.set(volume);
    }

    public void saveProgress(int progress) {
        volumePercent.set(progress);
    }

    public void setNoAdsState(boolean state) {
        adFreeState.set(state);
    }

    public void update(boolean state) {
        setNoAdsState(state);
    }

    /** One preference: an Integer or a Boolean, by its default. */
    public static class Value<T> {
        public final String key;
        public final T defValue;

        public Value(String key, T defValue) {
            this.key = key;
            this.defValue = defValue;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            // The read type follows defValue, not the stored value; a key stored as the other type
            // makes getInt or getBoolean throw ClassCastException.
            SharedPreferences prefs = AppUtils.getPreferences(BoosterApp.context);
            if (defValue instanceof Boolean) {
                return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defValue));
            }
            return (T) Integer.valueOf(prefs.getInt(key, (Integer) defValue));
        }

        public void set(T value) {
            SharedPreferences.Editor editor = AppUtils.getEditor(BoosterApp.context);
            // Any value that is not a Boolean is cast to Integer, so another type throws
            // ClassCastException.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putInt(key, (Integer) value);
            }
            // apply updates the in-memory preferences at once and writes the file in the
            // background, so a following get already sees the value.
            editor.apply();
        }
    }

    /**
     * Reads and writes exactly like Value; counting is left to callers, as a get followed by a
     * set.
     */
    public static class Counter<T> extends Value<T> {
        public Counter(String key, T defValue) {
            super(key, defValue);
        }
    }
}

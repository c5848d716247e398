/*
 * Static helpers grouped by screen: preference reads and writes on one file, display metrics, thin
 * wrappers over Kotlin and coroutine library calls, the VIP flag, and conversions between the
 * stored boost gain, the knob degree and the percentage. The boost helpers all go through
 * VolumeStore.extraVolume, so valueToDegree, degreeToLevel and saveDegree must stay inverses of
 * each other. The preference writers use apply, so a read right after a write in the same process
 * already sees the new value while the disk write happens later.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import java.io.Closeable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The app's shared helpers, reached from every screen. One SharedPreferences file backs all the
 * preference helpers, so a value written by one screen is read by the others.
 */
public final class AppUtils {

    /**
     * Not instantiable; every member is static.
     */
    private AppUtils() {
    }

    // ---- shared: Kotlin/coroutine helpers, preferences, context, screen ----

    /** The one preferences file behind every preference helper (the app's default file). */
    public static SharedPreferences getPreferences(Context context) {
        // Package name plus "_preferences" in private mode is the file that PreferenceManager's
        // default preferences also use, so preference screens and these helpers share values.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        // Each call returns a fresh editor; its changes reach other readers only once it is
        // applied or committed.
        return getPreferences(context).edit();
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        // Same as getEditor, as are getPrefsEditor and editPrefs; all of them edit the same file.
        return getEditor(context);
    }

    public static SharedPreferences.Editor getPrefsEditor(Context context) {
        return getEditor(context);
    }

    public static SharedPreferences.Editor editPrefs(Context context) {
        return getEditor(context);
    }

    public static int getInt(Context context, String key, int defValue) {
        // Like SharedPreferences.getInt, this throws ClassCastException if the key holds a value
        // of another type.
        return getPreferences(context).getInt(key, defValue);
    }

    public static int getIntPreference(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so it never blocks
        // the caller and reports no failure.
        getEditor(context).putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getEditor(context).putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getPreferences(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        getEditor(context).putLong(key, value).apply();
    }

    public static Context getContext() {
        // Returns whatever BoosterApp.context holds at the moment of the call.
        return BoosterApp.context;
    }

    public static int dpToPx(float dp) {
        // Uses the system display metrics, not an activity's; e.g. 16 dp at density 2.75 gives
        // round(44.0) = 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        // The no-argument form reads system-wide metrics; the overload reads the given context's
        // resources, which reflect that context's configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits and compares them: LARGE and XLARGE count as tablets, SMALL and
        // NORMAL do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    /** The adapters' name for setRippleBackground (start section). */
    public static void applyBackgroundTint(View view, ColorStateList rippleColor, Context context, Drawable content) {
        setRippleBackground(view, rippleColor, context, content);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static void showToast(String message) {
        // Toast needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(BoosterApp.context, message, Toast.LENGTH_SHORT).show();
    }

    /** Errors a background task must not swallow are rethrown; the others are reported. */
    public static void throwIfFatal(Throwable t) {
        // VirtualMachineError covers OutOfMemoryError and StackOverflowError; carrying on after
        // one leaves the VM in an unknown state.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        // A LinkageError means a class failed to load or link, which retrying cannot cure; any
        // other throwable returns normally to the caller.
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static void throwOnFailure(Object result) {
        // Rethrows the exception held by a failed Kotlin Result value; a success value passes
        // without effect.
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        // Wraps the exception in Kotlin's Result failure object, which throwOnFailure later
        // unpacks and throws.
        return ResultKt.createFailure(exception);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // The default mode is synchronized, so the initializer runs at most once even when several
        // threads read the value.
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static int roundToInt(float value) {
        // NaN throws IllegalArgumentException, values beyond the int range clamp to its limits,
        // and ties round up: 2.5 gives 3 and -2.5 gives -2.
        return MathKt.roundToInt(value);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        // Returns the size when the iterable is a Collection and the default otherwise, for
        // presizing lists.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int mapCapacity(int expectedSize) {
        // The HashMap capacity that holds expectedSize entries without rehashing at load factor
        // 0.75; e.g. 12 gives 12 / 0.75 + 1 = 17.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <T> List<T> listOf(T element) {
        // An immutable single-element list.
        return CollectionsKt.listOf(element);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // Closes the resource; when cause is not null, an exception from close is added to cause
        // as suppressed instead of replacing it.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        // Returns the continuation wrapped so that it resumes through its context's dispatcher.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static CoroutineScope createScope() {
        // MainScope pairs a SupervisorJob with Dispatchers.Main: a failing child does not cancel
        // its siblings, and the owner must cancel the scope to stop its work.
        return CoroutineScopeKt.MainScope();
    }

    /** launch(scope, context, start, block) of kotlinx.coroutines; a null start is the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                             int defaults, Object marker) {
        // As with the library call, the new coroutine's Job is a child of the scope's Job, so
        // cancelling the scope cancels it.
        return BuildersKt.launch(scope, context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                                      int defaults, Object marker) {
        return launch(scope, context, start, block, defaults, marker);
    }

    public static <T> Deferred<T> async(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                        Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
                                        int defaults, Object marker) {
        // The Deferred holds the block's result or exception; with the default start the block is
        // scheduled at once, not on the first await.
        return BuildersKt.async(scope, context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static <T> Object withContext(CoroutineContext context,
                                         Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
                                         Continuation<? super T> continuation) {
        // Runs the block in the given context and hands back its result, or the
        // coroutine-suspended marker while the caller waits for it.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // A zero or negative time returns at once without suspending; otherwise the continuation
        // resumes after the time has passed.
        return DelayKt.delay(timeMillis, continuation);
    }

    public static <T> CompletableDeferred<T> createDeferred() {
        // A deferred with no parent, so nothing cancels it from outside; it stays active until
        // complete or cancel is called on it.
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** CompletableDeferred(parent); the trailing int is Kotlin's default-argument mask. */
    public static <T> CompletableDeferred<T> createCompletableDeferred(Job parent, int defaults) {
        // When parent is not null, the deferred is its child, so cancelling the parent cancels it
        // too.
        return CompletableDeferredKt.CompletableDeferred(parent);
    }

    public static <T> CompletableDeferred<T> completableDeferred(Job parent, int defaults) {
        return createCompletableDeferred(parent, defaults);
    }

    /** Channel(capacity); the trailing int is Kotlin's default-argument mask. */
    public static <E> Channel<E> channel(int capacity, BufferOverflow onBufferOverflow,
                                         Function1<? super E, Unit> onUndeliveredElement, int defaults) {
        // A null overflow policy falls back to SUSPEND, so send waits while the buffer is full;
        // e.g. capacity 0 gives a rendezvous channel.
        return ChannelKt.Channel(capacity, onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow,
                onUndeliveredElement);
    }


    // ---- equalizer ----

    /** The EQ page asks for a rating while the user has answered no rating prompt yet. */
    public static boolean shouldShowRating(Context context) {
        // A missing "rated" key counts as not rated, so a fresh install shows the prompt.
        return !getBoolean(context, "rated", false);
    }

    /** Page statistics go to the analytics service, which is not part of this build. */
    public static void onResumeStats() {
    }


    // ---- billing: VIP state ----

    /** Whether the user owns remove-ads: the one VIP value, kept in VolumeStore. */
    public static boolean isPremium() {
        // Nothing is cached here: each call reads VolumeStore again, so a change recorded there
        // applies to the next caller.
        return VolumeStore.adFreeState.get();
    }

    public static boolean isAdFree() {
        // isAdFree, hasNoAds and hasLifetimeSubscription all answer from this same flag.
        return isPremium();
    }

    public static boolean hasNoAds() {
        return isPremium();
    }

    public static boolean hasLifetimeSubscription() {
        return isPremium();
    }


    // ---- ads ----

    /** An app-open ad may show only to users who have not bought the removal of ads. */
    public static boolean canShowAd(android.app.Activity activity) {
        // The activity is not consulted; the answer depends on the VIP flag alone.
        return !isPremium();
    }

    // ---- start: policy, splash, rating ----
    /**
     * Gives the view a ripple of the given colour over its current background.
     */
    public static void setRippleBackground(View view, ColorStateList rippleColor, Context context, Drawable content) {
        // With a null mask the ripple is bounded by the content drawable, and with null content it
        // is unbounded.
        view.setBackground(new android.graphics.drawable.RippleDrawable(rippleColor, content, null));
    }


    // ---- boost: degree, gain and level ----

    // One stored boost value, the LoudnessEnhancer gain 0..8000 (VolumeStore.extraVolume, which
    // the Volume Controls slider reads and writes). The knobs show it as a needle degree 48..312,
    // the preset chips as a level 0..100.

    /** Degree of a gain; 0 gives 48 (no boost), max gives 312. */
    public static float valueToDegree(int value, int max) {
        // A linear split of the 264-degree sweep over max, e.g. 4000 of 8000 gives 48 + 132 = 180;
        // because this is float division, a max of 0 gives an infinite or NaN degree instead of
        // throwing.
        return 48f + value * 264f / max;
    }

    public static float clamp(int value, int max) {
        // The same conversion as valueToDegree, with no limit on the input: 9000 of 8000 gives
        // 345.
        return valueToDegree(value, max);
    }

    /** Level 0..100 of a degree; e.g. 180 gives 50. */
    public static float degreeToLevel(float degree) {
        // Degrees below 48 give a negative level and degrees above 312 a level over 100; nothing
        // bounds the result.
        return (degree - 48f) * 100f / 264f;
    }

    public static float degreeToPercent(float degree) {
        return degreeToLevel(degree);
    }

    public static float toPresetLevel(float degree) {
        return degreeToLevel(degree);
    }

    /** The saved gain, 0..8000. */
    public static int readVolume() {
        return VolumeStore.extraVolume.get();
    }

    /** Percent 0..100 of a gain. */
    public static float convertVolume(int gain) {
        // Example: 2000 gives 25; a gain outside 0..8000 is not capped.
        return gain * 100f / 8000f;
    }

    public static float loadSavedDegree() {
        // Uses 8000 as the max so that the result matches the knob scale; e.g. a saved 8000 gives
        // 312.
        return valueToDegree(readVolume(), 8000);
    }

    public static float getBoostDegree() {
        return loadSavedDegree();
    }

    public static float getBoostValue() {
        return loadSavedDegree();
    }

    public static void saveDegree(float degree) {
        // The inverse of valueToDegree at max 8000, rounded to the nearest gain: 180 gives
        // round(4000.0) = 4000 and 48 gives 0, while degrees outside 48..312 store a gain outside
        // 0..8000.
        VolumeStore.extraVolume.set(Math.round((degree - 48f) * 8000f / 264f));
    }

    public static void saveBoostDegree(float degree) {
        saveDegree(degree);
    }

    /** The first session: MainActivity has counted one start (StartAppCount). */
    public static boolean isFirstRun(Context context) {
        // Also true when the count is still 0, before MainActivity has counted anything.
        return getInt(context, "StartAppCount", 0) <= 1;
    }

    /** All values live in the one preferences file, written as they change: nothing to sync. */
    public static void syncPreferences() {
    }


    // ---- volume controls: notification-policy access ----

    /** Whether the app may change the ringer mode (Do Not Disturb access). */
    public static boolean hasDndPermission(Context context) {
        // isNotificationPolicyAccessGranted exists from API 23 on.
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.isNotificationPolicyAccessGranted();
    }

    public static boolean isPermissionGranted(Context context) {
        return hasDndPermission(context);
    }

    /** Asks for Do Not Disturb access; the dialog's OK opens the system settings. */
    public static void requestDndPermission(android.app.Activity activity) {
        // Always shows the dialog without checking hasDndPermission first, so callers decide
        // whether to ask.
        new com.calrenor.devteam.speaker.booster.ui.dialog.NotificationPermissionDialog(activity,
                new SettingsCallbackImpl(activity)).showPopup();
    }

    public static void openPermissionSettings(android.app.Activity activity) {
        // Shows the same dialog rather than opening the settings directly.
        requestDndPermission(activity);
    }

    /** The activity that opens the notification-policy settings and receives their result. */
    public static final class SettingsCallbackImpl
            implements com.calrenor.devteam.speaker.booster.ui.dialog.NotificationPermissionDialog.Callback {
        /**
         * Final, fixed to the activity that asked for access.
         */
        public final android.app.Activity activity;

        public SettingsCallbackImpl(android.app.Activity activity) {
            this.activity = activity;
        }
    }


    // ---- edge lighting ----


    // ---- now playing, visualizer, vibration ----


    // ---- floating window ----

    /** Percent 0..100 of the saved boost (one stored value, so no context is read). */
    public static float getVolumePercent(Context context) {
        // Example: a saved gain of 6000 gives 75.
        return convertVolume(readVolume());
    }

}

/*
 * Fetches the advertising ID once into shared static state, then requests the app set ID and
 * continues initialization. On the first run it loads the ID through ConnectCore's provider and
 * copies the services versions and tracking flag into ConnectCore. If an ID came back, it stores
 * the ID and the limit-tracking flag in the session controller's device info, in preferences and
 * in AdvertisingIdState, then counts down that state's latch. The fetched flag is set only when no
 * exception escapes, so after a failure it stays false and a later run tries again. Either way it
 * then asks for the app set ID; if that API class is absent, it records an empty ID and queues
 * ConnectInitRunnable directly.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.appset.AppSet;

import java.util.Locale;
import java.util.Objects;

public final class AdvertisingIdFetcher implements Runnable {
    public final ConnectCore connect;

    public AdvertisingIdFetcher(ConnectCore connect) {
        this.connect = connect;
    }

    @Override
    public final void run() {
        ConnectCore connect = this.connect;
        Objects.requireNonNull(connect);
        if (!ConnectCore.advertisingIdFetched) {
            try {
                // The argument is true unless the config option
                // TJC_OPTION_ALLOW_LEGACY_ID_FALLBACK is exactly the string "true"; a missing
                // option counts the same as any other value.
                ConnectCore.advertisingIdProvider.loadAdvertisingId(!(ConnectCore.getConfigValue("TJC_OPTION_ALLOW_LEGACY_ID_FALLBACK") != null && ConnectCore.getConfigValue("TJC_OPTION_ALLOW_LEGACY_ID_FALLBACK").equals("true")));
                // Versions are copied only when services are both available and configured;
                // otherwise ConnectCore keeps whatever values it held before.
                if (ConnectCore.advertisingIdProvider.isServicesAvailable() && ConnectCore.advertisingIdProvider.isServicesConfigured()) {
                    ConnectCore.deviceServicesVersion = ConnectCore.advertisingIdProvider.deviceServicesVersion;
                    ConnectCore.packagedServicesVersion = ConnectCore.advertisingIdProvider.packagedServicesVersion;
                }
                if (ConnectCore.advertisingIdProvider.hasAdvertisingId) {
                    ConnectCore.adTrackingEnabled = ConnectCore.advertisingIdProvider.adTrackingEnabled;
                    ConnectCore.advertisingId = ConnectCore.advertisingIdProvider.advertisingId;
                    SessionManager manager = SessionManager.instance;
                    String advertisingId = ConnectCore.advertisingId;
                    boolean limitAdTracking = !ConnectCore.adTrackingEnabled;
                    SessionController controller = manager.controller;
                    // The previous ID is read before the overwrite below so that a changed ID can
                    // be detected afterwards.
                    String previousId = controller.storage.advertisingIdPreference.get();
                    DeviceInfo deviceInfo = controller.deviceInfo;
                    deviceInfo.advertisingId = advertisingId;
                    deviceInfo.limitAdTracking = limitAdTracking;
                    controller.storage.advertisingIdPreference.set(advertisingId);
                    BooleanPreference preference = controller.storage.limitTrackingPreference;
                    // apply() writes to disk in the background, but the in-memory preferences hold
                    // the new flag at once.
                    preference.preferences.edit().putBoolean(preference.key, limitAdTracking).apply();
                    AdvertisingIdState.advertisingId = advertisingId;
                    AdvertisingIdState.limitAdTracking = limitAdTracking;
                    // The latch is counted down only after both static fields are assigned, so
                    // anything waiting on it runs after they hold the new values.
                    AdvertisingIdState.readyLatch.countDown();
                    // Only a real change clears gcm.onServer; an empty or missing previous ID, or
                    // the same ID, leaves it alone. For example, stored "a" and fetched "b" sets
                    // it to false.
                    if (!TextUtils.isEmpty(previousId) && !advertisingId.equals(previousId)) {
                        SharedPreferences.Editor editor = controller.storage.preferences.edit();
                        editor.putBoolean("gcm.onServer", false);
                        editor.apply();
                    }
                }
                ConnectCore.advertisingIdFetched = true;
            } catch (Exception e) {
                AppUtils.log("TapjoyConnect", "Error fetching advertising id: " + e.toString(), 4);
                e.printStackTrace();
            }
        }
        Context context = ConnectCore.context;
        AppSetIdListener listener = new AppSetIdListener(connect);
        try {
            // The class is probed first so that a missing library raises ClassNotFoundException
            // into the catch below, instead of failing at the client call.
            Class.forName("com.google.android.gms.appset.AppSet");
            AppSet.getClient(context.getApplicationContext()).getAppSetIdInfo().addOnSuccessListener(new AppSetIdSuccessListener(listener));
        } catch (Exception e) {
            AppUtils.log("TJAppSetId", String.format(Locale.ENGLISH, "AppSetId class not found: %s", e.getMessage()), 3);
            ConnectCore listenerConnect = listener.connect;
            Objects.requireNonNull(listenerConnect);
            // With no app set ID available, an empty ID is recorded and initialization continues
            // on the executor without going through the success listener.
            ConnectCore.appSetId = "";
            listenerConnect.executor.execute(new ConnectInitRunnable(listenerConnect));
        }
    }
}

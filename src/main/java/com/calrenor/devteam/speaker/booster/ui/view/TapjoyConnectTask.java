/*
 * Performs one connect call on the calling thread: it may first apply a stored connect result,
 * then adds the cache level when it has changed, sends the request and reports the outcome. A
 * stored result that is accepted marks the service connected and sends the connect notifications
 * at once. The network request is still made afterwards, and the cached flag keeps its callbacks
 * from repeating or contradicting the stored success. onConnectResult observers hear the outcome
 * of the live request in every path.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TapjoyConnectTask implements Runnable {
    public final TapjoyConnectCore connect;

    public TapjoyConnectTask(TapjoyConnectCore connect) {
        this.connect = connect;
    }

    @Override
    public final void run() {
        boolean cached;
        AppUtils.log("TapjoyConnect", "starting connect call...", 3);

        String url;
        if (TapjoyConnectCore.getConnectUrl() != "https://ws.tapjoyads.com/") {
            url = TapjoyConnectCore.getConnectUrl();
        } else {
            url = "https://connect.tapjoy.com/";
        }
        // Reuse a stored connect result while it is unexpired and was made with the same parameters
        if (!TapjoyConnectCore.isConnected) {
            StoredConnectResult store = StoredConnectResult.INSTANCE;
            // The key combines SDK key, app ID, device ID, user ID and app version, so a stored
            // result is only reused for the same identity and version; if hashing throws, the
            // unhashed concatenation is compared instead.
            String paramsHash = TapjoyConnectCore.sdkKey + TapjoyConnectCore.appId + TapjoyConnectCore.deviceId
                    + TapjoyConnectCore.userId + TapjoyConnectCore.appVersion;
            try {
                paramsHash = TapjoyUtils.hash(paramsHash);
            } catch (Exception e) {
            }
            long now = Clock.now();
            String storedResult = store.prefs.getString("connectResult", null);
            if (!TextUtils.isEmpty(storedResult) && !TextUtils.isEmpty(paramsHash)
                    && paramsHash.equals(store.prefs.getString("connectParamsHash", null))) {
                // An expiry of -1, the default when none is stored, means the result never
                // expires; otherwise it is discarded once the expiry time is earlier than now.
                long expires = store.prefs.getLong("connectResultExpires", -1L);
                if (expires >= 0L && expires < now) {
                    storedResult = null;
                }
            } else {
                storedResult = null;
            }
            // The stored result must still be accepted by handleConnectResponse before it counts
            // as a connection.
            if (storedResult != null && TapjoyConnectCore.handleConnectResponse(storedResult, true)) {
                AppUtils.log("TapjoyConnect", "Connect using stored connect result", 4);
                TapjoyConnectCore.isConnected = true;
                TapjoyUtils.runOnMainThread(CachedConnectNotifier.INSTANCE);
                ConnectObservers.onConnect.notifyObservers();
                cached = true;
            } else {
                cached = false;
            }
        } else {
            cached = false;
        }
        Map<String, String> params = TapjoyConnectCore.getConnectParams();
        CacheState cacheState = CacheState.getInstance();
        HashMap<String, String> cacheParams = new HashMap<>();
        int maxLevel = cacheState.maxLevel;
        boolean changed;
        // max_level is sent only when a positive cache level differs from the last one sent or the
        // app version changed; for example previousLevel 0 and maxLevel 3 gives changed = true and
        // max_level=3, while a second call with the same level and version sends nothing.
        if (maxLevel > 0) {
            String previousVersion = cacheState.appVersion;
            int previousLevel = cacheState.previousLevel;
            // Overwritten before the comparison below, which uses the value saved just above.
            cacheState.previousLevel = maxLevel;
            Context context = cacheState.context;
            if (context != null) {
                try {
                    // If the package lookup fails, appVersion keeps its earlier value.
                    cacheState.appVersion = context.getPackageManager().getPackageInfo(cacheState.context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                }
            }
            if (previousVersion != null && !cacheState.appVersion.equals(previousVersion) || previousLevel != cacheState.maxLevel) {
                Context prefsContext = cacheState.context;
                if (prefsContext != null && cacheState.previousLevel > 0) {
                    // Writes the new level, and below the version, to the preferences file named
                    // here.
                    new PreferenceWriter(prefsContext, "tjcPrefrences").put("pref_max_level_cache", cacheState.previousLevel);
                }
                if (cacheState.context != null) {
                    String version = cacheState.appVersion;
                    if (version != null && !version.isEmpty()) {
                        new PreferenceWriter(cacheState.context, "tjcPrefrences").put("pref_app_version", cacheState.appVersion);
                    }
                }
                changed = true;
            } else {
                changed = false;
            }
        } else {
            changed = false;
        }
        if (changed) {
            TapjoyUtils.safePut(cacheParams, "max_level", StringHelper.appendAndBuild(new StringBuilder(), cacheState.maxLevel, ""), true);
        }
        ((HashMap<String, String>) params).putAll(cacheParams);
        // Parameters are the core connect parameters plus max_level when it was added; the
        // response is judged by status code and body only.
        HttpResponse response = TapjoyConnectCore.httpClient.request(StringHelper.concat(url, "api/connect/v3.json?"), null, null, params);
        int status = response.statusCode;
        if (status == 200) {
            if (TapjoyConnectCore.handleConnectResponse(response.body, false)) {
                AppUtils.log("TapjoyConnect", "Successfully connected to Tapjoy", 4);
                TapjoyConnectCore.isConnected = true;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) TapjoyConnectCore.getConnectFlags()).entrySet()) {
                    AppUtils.log("TapjoyConnect", (String) entry.getKey() + ": " + (String) entry.getValue(), 3);
                }
                // Notifications already sent for a stored result are not repeated.
                if (!cached) {
                    TapjoyUtils.runOnMainThread(ConnectNotifier.INSTANCE);
                    ConnectObservers.onConnect.notifyObservers();
                }
                ConnectObservers.onConnectResult.notifyObservers(true);
            } else {
                if (!cached) {
                    TapjoyConnectCore.notifyConnectFailure(response.statusCode, "Invalid response formatting");
                }
                ConnectObservers.onConnectResult.notifyObservers(false);
            }
        } else {
            // A failure after a stored result succeeded raises no failure callback, only a false
            // onConnectResult.
            if (!cached) {
                TapjoyConnectCore.notifyConnectFailure(status, "Invalid response");
            }
            ConnectObservers.onConnectResult.notifyObservers(false);
        }
    }
}

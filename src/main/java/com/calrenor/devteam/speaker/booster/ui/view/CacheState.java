/*
 * Holds one lazily created shared record of the cache level, the last level sent and the app
 * version, which the connect task reads and updates before each request.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

public class CacheState {
    public static CacheState instance = null;

    public int maxLevel = 0;
    public int previousLevel = 0;
    public String appVersion = null;
    public CacheSink sink = null;
    public Context context;

    public static CacheState getInstance() {
        if (instance == null) {
            instance = new CacheState();
        }
        return instance;
    }
}

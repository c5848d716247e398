/*
 * Keeps bitmaps in memory, keyed by URL, inside a shared LruMap. put creates a CacheEntry for a
 * new URL, trims the map back to maxSize and then stores the bitmap in the entry. get looks up the
 * entry and reads its bitmap. The map's lock guards lookup and insertion, while each entry's own
 * lock guards its bitmap.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.graphics.Bitmap;

import java.net.URL;
import java.util.Iterator;

public final class BitmapMemoryCache implements BitmapCache {

    public final LruMap store;

    public BitmapMemoryCache(LruMap store) {
        this.store = store;
    }

    @Override
    public void put(URL url, Bitmap bitmap) {
        CacheEntry entry;
        synchronized (store) {
            entry = (CacheEntry) store.entries.get(url);
            if (entry == null) {
                entry = new CacheEntry(url);
                store.entries.put(url, entry);
                // Drop the oldest entries once the size limit is exceeded
                int overflow = store.entries.size() - store.maxSize;
                if (overflow > 0) {
                    Iterator iterator = store.entries.entrySet().iterator();
                    // With maxSize 3, adding a fourth URL gives an overflow of 1, so the loop
                    // removes exactly one entry from the start of the map's iteration order.
                    while (overflow > 0 && iterator.hasNext()) {
                        overflow--;
                        iterator.next();
                        iterator.remove();
                    }
                }
            }
        }
        synchronized (entry) {
            entry.bitmap = bitmap;
        }
    }

    @Override
    public Object get(URL url) {
        CacheEntry entry;
        synchronized (store) {
            entry = (CacheEntry) store.entries.get(url);
        }
        // An unknown URL returns null without taking any entry lock.
        if (entry == null) return null;
        synchronized (entry) {
            return entry.bitmap;
        }
    }
}

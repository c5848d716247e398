// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** The ad SDK's event bus. */
public final class AdEventBus {

    private static final AdEventBus INSTANCE = new AdEventBus();

    public final Dispatcher dispatcher = new Dispatcher();

    public static AdEventBus getInstance() {
        return INSTANCE;
    }

    /** Takes subscribers; the stand-in posts no ad events. */
    public static final class Dispatcher {
        public void register(Object subscriber) {
        }
    }
}

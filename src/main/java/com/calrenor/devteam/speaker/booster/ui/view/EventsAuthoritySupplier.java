/*
 * InstanceProvider that always supplies the fixed data-transport events authority string. Its
 * single instance is held in a nested holder class.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class EventsAuthoritySupplier implements InstanceProvider {

    /**
     * The holder class is initialized on first access, so INSTANCE is created lazily.
     */
    public static final class InstanceHolder {

        public static final EventsAuthoritySupplier INSTANCE = new EventsAuthoritySupplier();
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }
}

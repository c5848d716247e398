/*
 * Gives out EdgeLightingPresenter instances: get creates a new one on each call, while
 * InstanceHolder lazily holds one shared provider.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class PresenterProvider implements ValueProvider {

    public static final class InstanceHolder {
        public static final PresenterProvider instance = new PresenterProvider();
    }

    @Override
    public Object get() {
        return new EdgeLightingPresenter();
    }
}

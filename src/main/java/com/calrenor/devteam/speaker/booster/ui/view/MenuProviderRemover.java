/*
 * Lifecycle observer that removes one MenuProvider from a MenuHostHelper when its lifecycle owner
 * is destroyed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

    public final class MenuProviderRemover implements LifecycleEventObserver {
        public final MenuHostHelper menuHostHelper;
        public final MenuProvider menuProvider;

        @Override
        public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            MenuHostHelper menuHostHelper2 = this.menuHostHelper;
            MenuProvider menuProvider2 = this.menuProvider;
            // The null check runs on every event, so a null helper throws even for events other
            // than ON_DESTROY.
            Objects.requireNonNull(menuHostHelper2);
            // Only ON_DESTROY acts; all other events leave the provider registered, and a repeated
            // ON_DESTROY calls removeMenuProvider again.
            if (event == Lifecycle.Event.ON_DESTROY) {
                menuHostHelper2.removeMenuProvider(menuProvider2);
            }
        }

        public MenuProviderRemover(MenuHostHelper menuHostHelper2, MenuProvider menuProvider2) {
            this.menuHostHelper = menuHostHelper2;
            this.menuProvider = menuProvider2;
        }
    }

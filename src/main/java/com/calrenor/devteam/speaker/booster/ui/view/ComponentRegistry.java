/*
 * Holds an application context, a provider of ComponentConnector instances and a map from string
 * keys to registered components. The constructor only stores its two arguments, and the map starts
 * empty. The annotation asks callers to hold this object's lock when they use the map.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {
    @GuardedBy("this")
    public final Map<String, RegisteredComponent> components = new HashMap<>();
    public final Context context;
    public final Provider2<ComponentConnector> provider;

    @VisibleForTesting(otherwise = 3)
    public ComponentRegistry(Context context2, Provider2<ComponentConnector> provider2) {
        this.context = context2;
        this.provider = provider2;
    }
}

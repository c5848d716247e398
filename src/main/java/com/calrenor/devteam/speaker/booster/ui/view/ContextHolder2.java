package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

/**
 * Interface defining holder class that could return [Context] instance.
 */
public interface ContextHolder2 extends LifecycleAware
{
    /**
     * Returns current [Context] instance.
     */
    Context getContext();
}

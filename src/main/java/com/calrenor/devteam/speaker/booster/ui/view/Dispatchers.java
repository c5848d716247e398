/*
 * Reads the IO and Default coroutine dispatchers once, when the class initialises, so Java callers
 * use plain static fields instead of the Kotlin getters.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers, with its dispatchers as the fields the callers read. */
public final class Dispatchers {

    public static final Dispatchers INSTANCE = new Dispatchers();

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    /** The shortened name of {@link #IO}. */
    public static final CoroutineDispatcher b = IO;

    private Dispatchers() {
    }
}

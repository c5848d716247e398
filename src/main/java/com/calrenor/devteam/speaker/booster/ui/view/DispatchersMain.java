/*
 * Reads the main coroutine dispatcher once, when the class initialises; dispatcher and MAIN name
 * the same object, so callers may use either.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher of kotlinx.coroutines, as the fields the callers read. */
public final class DispatchersMain {

    public static final DispatchersMain INSTANCE = new DispatchersMain();

    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    public static final MainCoroutineDispatcher MAIN = dispatcher;

    private DispatchersMain() {
    }
}

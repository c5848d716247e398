/*
 * Captures an owner, a name and an action at construction so that run() can later pass all three
 * together to g.w; run() adds no logic of its own.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.impl.mediation.g;

public final class DelayedCallback implements Runnable {
    public final Runnable action;
    public final g owner;
    public final String name;

    public DelayedCallback(g owner, String name, Runnable action) {
        this.owner = owner;
        this.name = name;
        this.action = action;
    }

    @Override
    public final void run() {
        g.w(this.owner, this.name, this.action);
    }
}

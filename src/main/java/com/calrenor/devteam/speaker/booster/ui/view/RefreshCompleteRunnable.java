/*
 * Runnable that finishes a SmartRefreshLayout refresh in stages, tracked by the stage field. Stage
 * 0 inspects the layout's state fields t and u and may call g(true) when success is TRUE. Any
 * other stage asks q.b for a delay, passing notifyListeners.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

public class RefreshCompleteRunnable implements Runnable {

    public final int delay;
    /**
     * Starts at 0 and is changed only by the stage-0 branch; any nonzero value takes the else
     * branch of run.
     */
    public int stage;
    public final Boolean success;
    public final SmartRefreshLayout layout;
    public final boolean notifyListeners;

    public RefreshCompleteRunnable(SmartRefreshLayout layout, int delay, Boolean success, boolean notifyListeners) {
        this.layout = layout;
        this.delay = delay;
        this.success = success;
        this.notifyListeners = notifyListeners;
        this.stage = 0;
    }


    @Override
    public void run() {
        if (stage == 0) {

            // When t is None while u is still Refreshing, only u is reset, to None.
            if (layout.t == ItemData.None && layout.u == ItemData.Refreshing) {
                layout.u = ItemData.None;
            } else {
                if (layout.x != null && layout.t.isHeader && (layout.t.isDragging || layout.t == ItemData.RefreshReleased)) {
                    layout.x.setDuration(0);
                    layout.x.cancel();
                    layout.x = null;
                    throw null;
                } else if (layout.t == ItemData.Refreshing && layout.q != null && layout.s != null) {
                    stage = stage + 1;
                    throw null;
                }
            }
            // Compared by identity with Boolean.TRUE, so a null or FALSE success skips g(true).
            if (success == Boolean.TRUE) {
                layout.g(true);
            }
        } else {
            SmartRefreshLayout layout = this.layout;
            int delayFinallyDelay = layout.q.b(layout, notifyListeners);
            Objects.requireNonNull(layout);
            if (delayFinallyDelay < Integer.MAX_VALUE) {
                Objects.requireNonNull(layout);
                Objects.requireNonNull(layout);
                Objects.requireNonNull(layout);
                Objects.requireNonNull(layout);
                throw null;
            }
        }
    }
}

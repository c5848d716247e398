/*
 * Scheduled task that asks the connection's push observer about a pushed request. When the
 * observer accepts it, the task resets that stream with CANCEL and drops the stream id from the
 * connection's pending push requests.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask extends ScheduledTask {
    public final int streamId;
    public final Http2Connection connection;
    public final List headerBlock;

    public CancelStreamTask(String name, boolean cancelable, Http2Connection streamManager, int streamId, List list) {
        super(name, cancelable);
        this.connection = streamManager;
        this.streamId = streamId;
        this.headerBlock = list;
    }

    @Override
    public long runTask() {
        // A false answer from the observer leaves the stream untouched, and every path returns
        // -1L.
        if (!this.connection.pushObserver.onRequest(this.streamId, this.headerBlock)) {
            return -1L;
        }
        try {
            this.connection.writer.resetStream(this.streamId, ErrorCode.CANCEL);
            // The pending push requests are guarded by the connection's monitor, so removal takes
            // that lock. An IOException from the reset skips the removal.
            synchronized (this.connection) {
                this.connection.pushRequests.remove(Integer.valueOf(this.streamId));
            }
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}

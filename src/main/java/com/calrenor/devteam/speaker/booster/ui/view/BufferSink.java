/*
 * Sink for Buffer data that is flushed and closed like any Closeable and Flushable stream, and
 * that exposes a Timeout.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface BufferSink extends Closeable, Flushable {
    Timeout timeout();

    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;

    void write2(Buffer source, long byteCount) throws IOException;
}

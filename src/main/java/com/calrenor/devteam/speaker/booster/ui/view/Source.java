/*
 * Readable byte stream that fills a Buffer, can be closed and exposes a Timeout.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    long read(Buffer buffer, long byteCount) throws IOException;

    @Override
    void close() throws IOException;

    Timeout timeout();
}

/*
 * Byte destination that takes byteCount bytes from a SinkBuffer; unlike flush, close declares no
 * IOException.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush() throws IOException;

    void write(SinkBuffer source, long byteCount);
}

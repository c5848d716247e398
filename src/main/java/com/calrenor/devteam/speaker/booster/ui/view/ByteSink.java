/*
 * Declares a byte sink that is also an NIO writable channel. Every write method returns a
 * ByteSink, so calls can be chained, and buffer() exposes a Buffer for the sink.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A receiver of a stream of bytes.
 */
public interface ByteSink extends Sink, WritableByteChannel {
    Buffer buffer();

    ByteSink write(byte[] source) throws IOException;

    ByteSink write(byte[] source, int offset, int byteCount) throws IOException;

    ByteSink writeByteString(ByteString byteString) throws IOException;

    ByteSink writeUtf8(String string) throws IOException;

    /**
     * Unlike the write methods, this one returns a long count rather than the sink, so it ends a
     * chain.
     */
    long writeAllFrom(Source source) throws IOException;

    ByteSink emitCompleteSegments() throws IOException;

    @Override void flush() throws IOException;

    ByteSink writeByte(int b) throws IOException;

    ByteSink writeShort(int s) throws IOException;

    ByteSink writeInt(int i) throws IOException;

    ByteSink writeDecimalLong(long v) throws IOException;

    ByteSink writeHexadecimalUnsignedLong(long v) throws IOException;
}

/*
 * Declares a byte source that is also a NIO channel, exposing its Buffer plus methods to check
 * exhaustion, require a byte count, compare a range with a ByteString, skip bytes, and read bytes,
 * arrays, byte strings, integers, hexadecimal numbers, charset text and strict UTF-8 lines, or
 * view it as an InputStream.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Because it extends ReadableByteChannel, any implementation must also meet that channel's read,
 * isOpen and close contract.
 */
public interface ByteSourceReader extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted() throws IOException;

    void require(long byteCount) throws IOException;

    boolean rangeEquals(long offset, ByteString bytes) throws IOException;

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    ByteString readByteString() throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long indexOfAny(BufferSink sink) throws IOException;

    long readHexadecimalUnsignedLong() throws IOException;

    int readInt() throws IOException;

    String readString(Charset charset) throws IOException;

    String readUtf8LineStrict() throws IOException;

    String readUtf8LineStrict(long limit) throws IOException;

    short readShort() throws IOException;

    int select(TrieNodeList options) throws IOException;

    void skip(long byteCount) throws IOException;

    InputStream inputStream();
}

/*
 * Compresses bytes into the gzip format on top of another sink. The constructor writes the gzip
 * header into a buffered wrapper of that sink. Each write adds its chunk to a running CRC32 and
 * then passes it to a raw deflating sink. Close finishes the compressed stream and appends the CRC
 * and the input length. The deflating sink and the trailer both write through the same buffered
 * sink, so the header, body and trailer come out in that order, and close must be called to
 * produce a complete stream.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import kotlin.jvm.internal.Intrinsics;

public final class GzipSink implements Sink {
    public boolean closed;
    public final BufferedSinkImpl bufferedSink;
    public final Deflater deflater;
    public final DeflatingSink deflaterSink;
    public final CRC32 crc = new CRC32();

    public GzipSink(Sink sink) {
        if (sink == null) {
            throw null;
        }
        BufferedSinkImpl sink2 = new BufferedSinkImpl(sink);
        this.bufferedSink = sink2;
        // Level -1 is the deflater's default compression. Setting nowrap to true emits raw deflate
        // data with no zlib header or checksum, because gzip supplies its own framing.
        Deflater deflater2 = new Deflater(-1, true);
        this.deflater = deflater2;
        this.deflaterSink = new DeflatingSink(sink2, deflater2);
        Buffer buf = sink2.buffer;
        // These six writes fill the fixed ten-byte gzip header (2+1+1+4+1+1 bytes) before any
        // compressed data.
        buf.writeShort(8075);
        buf.writeByte(8);
        buf.writeByte(0);
        buf.writeInt(0);
        buf.writeByte(0);
        buf.writeByte(0);
    }

    @Override
    public void write(Buffer buffer, long j) throws IOException {
        if (buffer != null) {
            if (j >= 0) {
                // A byte count of zero does nothing: no bytes are hashed or deflated.
                if (j != 0) {
                    Segment segment = buffer.head;
                    if (segment != null) {
                        long j2 = j;
                        while (j2 > 0) {
                            // Each pass takes the smaller of the bytes still to hash and the bytes
                            // readable in the current segment. For example, j = 10 across segments
                            // of 6 and 8 readable bytes hashes 6 and then 4.
                            int min = (int) Math.min(j2, (long) (segment.limit - segment.pos));
                            this.crc.update(segment.data, segment.pos, min);
                            j2 -= (long) min;
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                        }
                        // The CRC must cover the uncompressed input, so it is computed over the
                        // buffer's bytes before they are handed on to be deflated.
                        this.deflaterSink.write(buffer, j);
                        return;
                    }
                    throw null;
                }
                return;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("byteCount < 0: ", Long.valueOf(j)));
        }
        throw null;
    }

    @Override
    public void flush() throws IOException {
        this.deflaterSink.flush();
    }

    @Override
    public Timeout timeout() {
        return this.bufferedSink.timeout();
    }

    @Override
    public void close() throws IOException {
        // Once closed is set, further close calls return at once.
        if (!this.closed) {
            Throwable th = null;
            try {
                DeflatingSink deflatingSink = this.deflaterSink;
                // Calling finish and then running a final deflate drains all remaining compressed
                // output before the trailer is written.
                deflatingSink.deflater.finish();
                deflatingSink.deflate(false);
                // The trailer holds the CRC32 of the uncompressed data and then the number of
                // input bytes the deflater read, both little-endian and cut to 32 bits. For
                // example, 5,000,000,000 input bytes is written as 705,032,704.
                this.bufferedSink.writeIntLe((int) this.crc.getValue());
                this.bufferedSink.writeIntLe((int) this.deflater.getBytesRead());
            } catch (Throwable th2) {
                th = th2;
            }
            // Each cleanup step runs even if an earlier step failed. Only the first throwable is
            // kept, and it is rethrown after closed is set.
            try {
                this.deflater.end();
            } catch (Throwable th3) {
                if (th == null) {
                    th = th3;
                }
            }
            try {
                this.bufferedSink.close();
            } catch (Throwable th4) {
                if (th == null) {
                    th = th4;
                }
            }
            this.closed = true;
            if (th != null) {
                throw rethrow(th);
            }
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

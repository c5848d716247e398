/*
 * Compresses bytes with a java.util.zip.Deflater and writes the output into the buffer of a
 * wrapped sink. write feeds the source buffer to the deflater one segment at a time and drains the
 * output after each chunk. flush drains with SYNC_FLUSH so that everything written so far reaches
 * the sink. close finishes the stream, ends the deflater and closes the sink. deflate is the loop
 * shared by all three that moves compressed bytes into the sink buffer's tail segment.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import kotlin.jvm.internal.Intrinsics;

public final class DeflatingSink implements BufferSink {
    /**
     * Set once close has run, so a second close does nothing.
     */
    public boolean closed;
    public final Deflater deflater;
    public final ByteSink sink;

    public DeflatingSink(ByteSink byteSink, Deflater deflater) {
        Intrinsics.checkNotNullParameter(byteSink, "sink");
        Intrinsics.checkNotNullParameter(deflater, "deflater");
        this.sink = byteSink;
        this.deflater = deflater;
    }

    /**
     * Loops until the deflater produces no output and asks for more input; z selects flush mode 2,
     * Deflater.SYNC_FLUSH, which forces out all pending output.
     */
    @IgnoreJRERequirement
    public final void deflate(boolean z) {
        int deflate;
        Buffer buffer = this.sink.buffer();
        while (true) {
            Segment segment = buffer.take(1);
            if (z) {
                Deflater deflater = this.deflater;
                byte[] bArr = segment.data;
                int i = segment.limit;
                // Output is written from segment.limit up to 8192, the segment size the code
                // assumes; for example, a limit of 8000 leaves room for 192 bytes.
                deflate = deflater.deflate(bArr, i, 8192 - i, 2);
            } else {
                Deflater deflater2 = this.deflater;
                byte[] bArr2 = segment.data;
                int i2 = segment.limit;
                deflate = deflater2.deflate(bArr2, i2, 8192 - i2);
            }
            // New output grows both the segment and the buffer's size before complete segments are
            // pushed to the sink.
            if (deflate > 0) {
                segment.limit += deflate;
                buffer.size += deflate;
                this.sink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                // A tail segment that received no bytes is unlinked and returned to the pool, so
                // the buffer never keeps an empty segment.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            // All three steps run even if an earlier one throws; the first failure is kept and
            // rethrown only after closed has been set.
            Throwable th = null;
            try {
                // finish() marks the end of input, so the following deflate(false) writes out the
                // remaining compressed data.
                this.deflater.finish();
                deflate(false);
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                this.deflater.end();
            } catch (Throwable th3) {
                if (th == null) {
                    th = th3;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable th4) {
                if (th == null) {
                    th = th4;
                }
            }
            this.closed = true;
            if (th != null) {
                throw sneakyThrow(th);
            }
        }
    }

    @Override
    public void flush() throws IOException {
        // The sync flush makes all input so far decodable before the sink itself is flushed.
        deflate(true);
        this.sink.flush();
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    @Override
    public void write(Buffer buffer, long j) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "source");
        SegmentKt.checkOffsetAndCount(buffer.size, 0L, j);
        while (j > 0) {
            Segment segment = buffer.head;
            Intrinsics.checkNotNull(segment);
            // Each pass takes at most the readable bytes of the head segment; for example, j =
            // 10000 with 8192 bytes readable takes 8192 now and the remaining 1808 from the next
            // segment.
            int min = (int) Math.min(j, segment.limit - segment.pos);
            this.deflater.setInput(segment.data, segment.pos, min);
            // The deflater is drained until it needs input before the next setInput, which
            // replaces any input not yet used.
            deflate(false);
            long size = buffer.size;
            long j2 = min;
            buffer.size = size - j2;
            int i = segment.pos + min;
            segment.pos = i;
            // A head segment that has been fully consumed is unlinked and recycled.
            if (i == segment.limit) {
                buffer.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            j -= j2;
        }
    }

    // rethrows the given throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}

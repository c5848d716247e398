/*
 * Adapts an OutputStream to the BufferSink interface by draining bytes from a segmented Buffer
 * into the stream. write walks the buffer's head segments and copies each one's unread span. It
 * advances the segment's read position and the buffer size, then returns fully consumed segments
 * to SegmentPool. The timeout is checked before every chunk, and close and flush pass straight
 * through to the stream.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class OutputStreamSink implements BufferSink {
    public final OutputStream outputStream;
    public final Timeout timeoutPolicy;

    @Override
    public final void close() throws IOException {
        this.outputStream.close();
    }

    @Override
    public final void flush() throws IOException {
        this.outputStream.flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        Util.checkOffsetAndCount(source.size, 0, byteCount);
        long remaining = byteCount;
        while (remaining > 0) {
            this.timeoutPolicy.throwIfReached();
            Segment segment = source.head;
            Intrinsics.checkNotNull(segment);
            // Each pass writes at most one segment. For example, with 10 bytes left and a segment
            // holding 4 unread bytes, 4 are written and the loop continues with 6.
            int size = (int) Math.min(remaining, (long) (segment.limit - segment.pos));
            this.outputStream.write(segment.data, segment.pos, size);
            segment.pos += size;
            remaining -= (long) size;
            source.size -= (long) size;
            // An emptied segment is unlinked from the head before recycling, so the buffer stops
            // pointing at it before it goes back to the pool.
            if (segment.pos == segment.limit) {
                source.head = segment.next();
                SegmentPool.recycle(segment);
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeoutPolicy;
    }

    @Override
    public final String toString() {
        StringBuilder builderNewStringBuilder = TextHelper.newStringBuilder("sink(");
        builderNewStringBuilder.append(this.outputStream);
        builderNewStringBuilder.append(')');
        return builderNewStringBuilder.toString();
    }

    public OutputStreamSink(OutputStream out, Timeout timeoutPolicy) {
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(timeoutPolicy, "timeout");
        this.outputStream = out;
        this.timeoutPolicy = timeoutPolicy;
    }
}

/*
 * Brackets each close, flush and write of the inner sink between timeout.enter() and
 * timeout.exit(). When exit reports that the timeout elapsed, an IOException from the sink is
 * rethrown as the timeout exception with the IOException as its cause. A call that finished
 * normally is also turned into a timeout exception, with no cause. Checked exceptions leave
 * through sneakyThrow because these methods declare none.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link BufferSink} that runs every operation of the wrapped sink under an {@link AsyncTimeout}.
 */
public final class TimeoutSink implements BufferSink {
    public final BufferSink sink;
    public final AsyncTimeout timeout;

    public TimeoutSink(AsyncTimeout timeout, BufferSink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void close() {
        try {
            BufferSink tmp = this.sink;
            AsyncTimeout this_ = this.timeout;
            this_.enter();
            try {
                try {
                    tmp.close();
                } catch (IOException cause) {
                    throw this_.exit() ? this_.newTimeoutException(cause) : cause;
                }
            } catch (Throwable e) {
                this_.exit();
                throw e;
            }
            // Reached only on success; if the deadline passed while close ran, the call still
            // fails with a timeout exception that has no cause.
            if (this_.exit()) {
                throw this_.newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void flush() {
        try {
            BufferSink tmp = this.sink;
            AsyncTimeout this_ = this.timeout;
            this_.enter();
            try {
                try {
                    tmp.flush();
                } catch (IOException cause) {
                    throw this_.exit() ? this_.newTimeoutException(cause) : cause;
                }
            } catch (Throwable e) {
                this_.exit();
                throw e;
            }
            if (this_.exit()) {
                throw this_.newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            Util.checkOffsetAndCount(source.size, 0L, byteCount);
            long toWrite = byteCount;
            while (true) {
                // A byteCount of 0 returns without entering the timeout at all.
                if (toWrite <= 0) {
                    return;
                }
                long j = 0;
                Segment segment = source.head;
                Intrinsics.checkNotNull(segment);
                // Write at most 64 KiB per call, but never split a segment unless it is the last one.
                while (true) {
                    // The check runs before each segment is added, so a chunk can pass 65536: with
                    // 6000-byte segments, eleven are summed to 66000 before the loop stops.
                    if (j >= 65536) {
                        break;
                    } else {
                        j += segment.limit - segment.pos;
                        // The final chunk is cut to exactly the bytes still owed: with byteCount
                        // 10000 and two 8192-byte segments, j reaches 16384 and becomes 10000.
                        if (j >= toWrite) {
                            j = toWrite;
                            break;
                        } else {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                        }
                    }
                }
                {
                    BufferSink tmp = this.sink;
                    AsyncTimeout this_ = this.timeout;
                    // Each chunk enters the timeout afresh, so a large write is timed per chunk,
                    // not against one deadline for the whole byteCount.
                    this_.enter();
                    try {
                        try {
                            tmp.write(source, j);
                        } catch (IOException cause) {
                            throw this_.exit() ? this_.newTimeoutException(cause) : cause;
                        }
                    } catch (Throwable e) {
                        this_.exit();
                        throw e;
                    }
                    if (this_.exit()) {
                        throw this_.newTimeoutException(null);
                    }
                }
                toWrite -= j;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return TextHelper.newBuilder("AsyncTimeout.sink(").append((Object) this.sink).append(')').toString();
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) to satisfy the compiler.
        throw (T) thrown;
    }
}

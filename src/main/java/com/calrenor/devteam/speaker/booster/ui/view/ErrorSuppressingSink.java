/*
 * Wraps a BufferSink so that the first IOException from write, flush or close goes to the
 * onException callback instead of propagating. The hasErrors flag then latches: later flush and
 * close calls return at once, so the delegate is never touched again, and writes only skip the
 * source bytes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.EOFException;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class ErrorSuppressingSink extends ForwardingSink {

    public final Callback<IOException, Unit> onException;
    public boolean hasErrors;

    public ErrorSuppressingSink(
            BufferSink delegate,
            Callback<? super IOException, Unit> onException
    ) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(onException, "onException");

        this.onException = (Callback<IOException, Unit>) onException;
    }

    @Override
    public void close() {
        if (hasErrors) return;
        try {
            delegate.close();
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override
    public void flush() {
        if (hasErrors) return;
        try {
            delegate.flush();
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override
    public void write2(Buffer source, long byteCount) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (hasErrors) {
            // Skipping byteCount bytes keeps the caller's source advancing as if the write had
            // succeeded, while nothing reaches the delegate.
            source.skip(byteCount);
            return;
        }
        try {
            super.write2(source, byteCount);
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }
}

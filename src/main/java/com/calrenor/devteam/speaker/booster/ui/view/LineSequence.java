package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class LineSequence implements Sequence<String> {
    public final BufferedReader reader;

    @Override
    public Iterator<String> iterator() {
        final class LineIterator implements Iterator<String>, EmptyMarker {
            public String nextLine;
            public boolean endReached;
            @Override
            public boolean hasNext() {
                try {
                    if (nextLine == null && !endReached) {
                        nextLine = reader.readLine();
                        if (nextLine == null) endReached = true;
                    }
                    return nextLine != null;
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
            @Override
            public String next() {
                if (!hasNext()) throw new NoSuchElementException();
                String answer = nextLine;
                nextLine = null;
                Intrinsics.checkNotNull(answer);
                return answer;
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                throw (E) thrown;
            }
        }
        return new LineIterator();
    }

    public LineSequence(BufferedReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        this.reader = reader;
    }
}

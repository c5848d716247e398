/*
 * Lock-free helpers over an AtomicReference slot that moves from empty, to holding a Disposable,
 * to the DISPOSED marker for good; after dispose, setOnce and replace dispose whatever they are
 * handed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;

/** Operations on a slot holding a Disposable; once disposed, the slot disposes what it is given. */
public final class DisposableHelper {

    /**
     * A shared marker compared by identity; its dispose does nothing.
     */
    public static final Disposable DISPOSED = () -> { };

    private DisposableHelper() {
    }

    /** Sets the slot if empty; otherwise disposes the newcomer and answers false. */
    public static boolean setOnce(AtomicReference<Disposable> slot, Disposable d) {
        // Any occupant, DISPOSED included, makes the compare-and-set fail, so the newcomer is
        // disposed rather than left live.
        if (!slot.compareAndSet(null, d)) {
            d.dispose();
            return false;
        }
        return true;
    }

    /** Puts d in the slot without disposing the old one; a disposed slot disposes d instead. */
    public static boolean replace(AtomicReference<Disposable> slot, Disposable d) {
        // Retries until the compare-and-set wins, because another thread may change the slot
        // between the read and the swap.
        while (true) {
            Disposable current = slot.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (slot.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    public static boolean dispose(AtomicReference<Disposable> slot) {
        // getAndSet lets exactly one caller see the old value, so the old Disposable is disposed
        // at most once even when calls race.
        Disposable current = slot.getAndSet(DISPOSED);
        if (current != DISPOSED) {
            if (current != null) {
                current.dispose();
            }
            return true;
        }
        return false;
    }
}

/*
 * Pools reusable byte segments in buckets chosen by thread id. take pops a segment from the
 * current thread's bucket or allocates a new one, and recycle pushes an unlinked, unshared segment
 * back onto that bucket. Each bucket is a lock-free linked stack whose head's limit records the
 * bucket's total pooled bytes. EMPTY_SEGMENT is parked in a bucket as a lock while take works on
 * it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentPool {
    public static final SegmentPool INSTANCE = new SegmentPool();
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    /**
     * highestOneBit of 2 × CPUs − 1 gives a power of two, for example 4 CPUs → 7 → 4 buckets, so
     * masking with count − 1 selects a bucket.
     */
    public static final int HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
    public static final AtomicReference<Segment>[] hashBuckets;

    static {
        int i = 0;
        AtomicReference<Segment>[] atomicReferenceArr = new AtomicReference[HASH_BUCKET_COUNT];
        while (i < HASH_BUCKET_COUNT) {
            atomicReferenceArr[i] = new AtomicReference();
            i++;
        }
        hashBuckets = atomicReferenceArr;
    }

    public static final void recycle(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        boolean z = true;
        // A segment that is still linked to another segment is rejected.
        if (segment.next != null || segment.prev != null) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            long j = Thread.currentThread().getId();
            int i = HASH_BUCKET_COUNT;
            int i2 = (int) (j & ((long) (i - 1)));
            AtomicReference<Segment> atomicReference = hashBuckets[i2];
            Segment segment2 = atomicReference.get();
            // While take holds the bucket locked, the segment is dropped instead of pooled.
            if (segment2 != EMPTY_SEGMENT) {
                i = segment2 == null ? 0 : segment2.limit;
                // Each bucket is capped at 65536 bytes, and each pooled segment adds 8192, so a
                // bucket holds at most eight segments.
                if (i < 65536) {
                    segment.next = segment2;
                    segment.pos = 0;
                    segment.limit = i + 8192;
                    // When the race is lost, the segment is unlinked and dropped instead of being
                    // retried.
                    if (!atomicReference.compareAndSet(segment2, segment)) {
                        segment.next = null;
                    }
                }
            }
        }
    }

    public static final Segment take() {
        int id = (int) (Thread.currentThread().getId() & ((long) (HASH_BUCKET_COUNT - 1)));
        AtomicReference<Segment> atomicReference = hashBuckets[id];
        Segment segment = EMPTY_SEGMENT;
        // Swapping in EMPTY_SEGMENT locks the bucket; if the bucket was already locked, a fresh
        // segment is allocated instead of waiting.
        Segment andSet = atomicReference.getAndSet(segment);
        if (andSet == segment) {
            return new Segment();
        }
        // An empty bucket is unlocked again by restoring null.
        if (andSet == null) {
            atomicReference.set(null);
            return new Segment();
        }
        // Storing the rest of the stack unlocks the bucket. Resetting limit to 0 clears the
        // pooled-byte count the segment carried.
        atomicReference.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }
}

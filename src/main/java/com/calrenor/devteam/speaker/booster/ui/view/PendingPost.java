/*
 * Pooled holder pairing an event value with its subscription, plus a next link for chaining posts.
 * obtain() reuses the last pooled instance when the shared pool is not empty and otherwise
 * allocates a new one.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import java.util.List;

public final class PendingPost {
    public static final List<PendingPost> pool = new ArrayList<>();
    public PendingPost next;
    public Subscription handler;
    public Object value;

    public PendingPost(Object event, Subscription currentSubscription) {
        this.value = event;
        this.handler = currentSubscription;
    }

    public static PendingPost obtain(Subscription subscription, Object value2) {
        List<PendingPost> list = pool;
        synchronized (list) {
            int size = list.size();
            if (size > 0) {
                PendingPost obtain = list.remove(size - 1);
                obtain.value = value2;
                obtain.handler = subscription;
                // Clears the link so a recycled post does not carry along its old successors.
                obtain.next = null;
                return obtain;
            }
        }
        return new PendingPost(value2, subscription);
    }
}

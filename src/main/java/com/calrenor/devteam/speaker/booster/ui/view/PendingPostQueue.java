/*
 * Synchronized singly linked FIFO of PendingPost items, removed from head and appended at tail.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class PendingPostQueue {
    public PendingPost head;
    public PendingPost tail;

    public PendingPostQueue() {
    }

    /**
     * Appending to an empty queue sets both ends, and a head without a tail is rejected as an
     * illegal state. notifyAll wakes any threads waiting on this queue's monitor.
     */
    public synchronized void enqueue(PendingPost pendingPost) {
        PendingPost pendingPost2 = this.tail;
        if (pendingPost2 != null) {
            pendingPost2.next = pendingPost;
            this.tail = pendingPost;
        } else if (this.head == null) {
            this.head = pendingPost;
            this.tail = pendingPost;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    /**
     * Returns null at once when the queue is empty; removing the last item clears tail as well as
     * head.
     */
    public synchronized PendingPost dequeue() {
        PendingPost pendingPost;
        pendingPost = this.head;
        if (pendingPost != null) {
            PendingPost pendingPost2 = this.head;
            if (pendingPost2 != null) {
                this.head = pendingPost2.next;
                if (this.head == null) {
                    this.tail = null;
                }
            }
        }
        return pendingPost;
    }
}

/*
 * Contract for delayed work: resume a continuation later, or run a block and get back a
 * TimeoutHandle.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface DelayedScheduler {
    void resumeAfterDelay(long delay, ResumableContinuation<? super VoidResult> continuation);

    TimeoutHandle invokeAfterDelay(long delay, Runnable block, ExecutionContext context);
}

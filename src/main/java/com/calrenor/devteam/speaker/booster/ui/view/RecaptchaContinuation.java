/*
 * Wraps a follow-up continuation so that a failed Task whose exception zzach.zzb accepts is run
 * again through client.execute with the stored site key and action, with the follow-up chained
 * onto the new task. Successful tasks and other failures are returned unchanged, so the caller's
 * chain gets either the original task or the retried one.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

/**
 * {@link Continuation} that retries a failed call with the given reCAPTCHA action when the
 * failure calls for it.
 */
public final class RecaptchaContinuation implements Continuation {

    public final String siteKey;
    public final RecaptchaClient client;
    public final RecaptchaAction recaptchaAction;
    public final Continuation continuation;

    public RecaptchaContinuation(String siteKey, RecaptchaClient client, RecaptchaAction recaptchaAction, Continuation continuation) {
        this.siteKey = siteKey;
        this.client = client;
        this.recaptchaAction = recaptchaAction;
        this.continuation = continuation;
    }


    @Override
    public final Object then(Task task) throws Exception {
        if (!(task.isSuccessful())) {
            // checkNotNull throws if a failed task carries no exception, so the zzb test always
            // receives a real cause.
            if (zzach.zzb(Preconditions.checkNotNull(task.getException()))) {
                String str = "RecaptchaCallWrapper";
                Log.isLoggable(str, Log.INFO);
                task = client.execute(siteKey, true, recaptchaAction).continueWithTask(continuation);
            }
        }
        return task;
    }
}

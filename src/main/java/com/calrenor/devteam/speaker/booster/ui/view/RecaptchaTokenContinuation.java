/*
 * Task continuation that submits the finished task's token to its RecaptchaRequest, or the
 * placeholder NO_RECAPTCHA when the task failed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RecaptchaTokenContinuation implements Continuation {
    public RecaptchaRequest result;

    public RecaptchaTokenContinuation(RecaptchaRequest result) {
        this.result = result;
    }

    @Override
    public final Object then(Task task) {
        RecaptchaRequest result = this.result;
        if (task.isSuccessful()) {
            return result.submitToken((String) task.getResult());
        }
        // A failed task must carry an exception; checkNotNull throws if it is null.
        Preconditions.checkNotNull(task.getException()).getMessage();
        return result.submitToken("NO_RECAPTCHA");
    }
}

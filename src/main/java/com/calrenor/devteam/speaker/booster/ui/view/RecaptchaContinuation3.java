/*
 * Continuation that turns a reCAPTCHA client task into the task of executing the stored action.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

public final class RecaptchaContinuation3 implements Continuation {
    public final RecaptchaAction action;

    public RecaptchaContinuation3(RecaptchaAction recaptchaAction) {
        action = recaptchaAction;
    }

    @Override
    public final Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            Exception exception = (Exception) Preconditions.checkNotNull(task.getException());
            // A FailureException is converted into a successful task with an empty string, while
            // any other exception stays a failed task.
            if (!(exception instanceof FailureException)) {
                return Tasks.forException(exception);
            }
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                exception.getMessage();
            }
            return Tasks.forResult("");
        }
        // On success, the task's result is the client, and its executeTask result becomes the
        // continuation's task.
        return ((RecaptchaTasksClient) task.getResult()).executeTask(action);
    }
}

/*
 * Continuation that turns a fetched reCAPTCHA config into a reCAPTCHA tasks client for one tenant.
 * On success it takes the site key from the zzafj result and passes it through zzac.zza('/'),
 * which must give exactly four entries with a non-empty fourth entry used as the project number.
 * It then stores the config on the owning RecaptchaClient, requests a tasks client for the
 * application, caches that task under tenantId and returns it. Failures in the earlier steps come
 * back as failed Tasks rather than thrown exceptions.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzafj;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;

import java.util.List;
import java.util.Objects;

public final class RecaptchaContinuation2 implements Continuation {
    public final String tenantId;
    public final RecaptchaClient owner;

    public RecaptchaContinuation2(RecaptchaClient owner, String tenantId) {
        this.tenantId = tenantId;
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            // The source task's exception message becomes a FailureException; a null exception or
            // a null message fails checkNotNull instead.
            return Tasks.forException(new FailureException(
                    Preconditions.checkNotNull(Preconditions.checkNotNull(task.getException()).getMessage())));
        }
        zzafj result = (zzafj) task.getResult();
        String siteKey = result.zza();
        if (zzah.zzc(siteKey)) {
            return Tasks.forException(
                    new FailureException("No Recaptcha Enterprise siteKey configured for tenant/project "
                            + tenantId));
        }

        // Example: four entries [p0, p1, p2, p3] yield p3 as the project number. Three or five
        // entries give null, and an empty p3 also fails, both with the invalid-format error.
        List<String> parts = zzac.zza('/').zza((CharSequence) siteKey);
        String projectNumber = parts.size() != 4 ? null : parts.get(3);
        if (TextUtils.isEmpty(projectNumber)) {
            return Tasks.forException(
                    new Exception("Invalid siteKey format " + siteKey));
        }

        // The config is saved only after the key checks pass, so a rejected key leaves any earlier
        // config on the owner unchanged.
        owner.recaptchaConfig = result;
        RecaptchaClientProvider provider = owner.clientProvider;
        owner.app.ensureValid();
        Application application = (Application) owner.app.applicationContext;
        Objects.requireNonNull(provider);
        Task<RecaptchaTasksClient> tasksClient = Recaptcha.getTasksClient(application, projectNumber);
        // The pending client task is cached under tenantId before it is returned, so the map holds
        // it even before it completes.
        owner.tasksClients.put(tenantId, tasksClient);
        return tasksClient;
    }
}

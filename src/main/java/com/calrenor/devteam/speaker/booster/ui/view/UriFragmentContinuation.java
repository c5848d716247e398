/*
 * Turns an authentication task into a URI: on success the stored URI is rebuilt with the fragment
 * fac= followed by the result's token, replacing any existing fragment; on failure the URI comes
 * back unchanged.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;

public final class UriFragmentContinuation implements Continuation {
    public Uri uri;

    public UriFragmentContinuation(Uri uri2) {
        this.uri = uri2;
    }

    @Override
    public final Object then(Task task) {
        Uri uri = this.uri;
        String tag = RecaptchaActivity.a;
        Uri.Builder builder = uri.buildUpon();
        // Even a successful result that carries an error still gets its token appended.
        if (task.isSuccessful()) {
            AuthResult authResult = (AuthResult) task.getResult();
            if (authResult.getError() != null) {
                String.valueOf(authResult.getError());
            }
            StringBuilder sb = new StringBuilder("fac=");
            sb.append(authResult.getToken());
            builder.fragment(sb.toString());
        } else {
            task.getException().getMessage();
        }
        return builder.build();
    }
}

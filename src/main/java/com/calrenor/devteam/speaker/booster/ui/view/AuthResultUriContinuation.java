/*
 * Continuation that rebuilds the given URI once an authentication task finishes, adding the access
 * token to it when the task succeeds.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;

public final class AuthResultUriContinuation implements Continuation {

  public Uri uri;

  public AuthResultUriContinuation(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final Object then(Task task) {
    Uri userFacingUri = uri;
    GenericIdpConfig config = GenericIdpActivity.b_3;
    Uri.Builder uriBuilder = userFacingUri.buildUpon();
    if (task.isSuccessful()) {
      AuthResult result = ((AuthResult) task.getResult());
      if (result.getIdpToken() != null) {
        final String idpToken = String.valueOf(result.getIdpToken());
      }
      // Sets the fragment, so any fragment the URI already had is replaced, giving for example
      // "...#fac=<token>".
      uriBuilder.fragment("fac=" + result.getAccessToken());
    } else {
      task.getException().getMessage();
    }
    // When the task failed, the URI is returned without any change.
    userFacingUri = uriBuilder.build();
    return userFacingUri;
  }

}

/*
 * Stores the coroutine suspended marker once, when the class is first initialized.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class CoroutineSuspendedHolder {
  public static final Object suspendedMarker;

  static {
    Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
    suspendedMarker = suspended;
  }
}

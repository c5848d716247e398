/*
 * Runnable that clears GlobalController's presenting flag and then passes the session to the
 * listener's onClosed, so the callback already sees the flag as false.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class OnClosedRunnable
  implements Runnable
{
  public final SessionListener callback;
  public final Session session;
  
  public OnClosedRunnable(SessionListener listener, Session session)
  {
    this.callback = listener;
    this.session = session;
  }
  
  @Override
  public void run()
  {
    GlobalController.get().presenting = false;
    this.callback.onClosed(this.session);
  }
}

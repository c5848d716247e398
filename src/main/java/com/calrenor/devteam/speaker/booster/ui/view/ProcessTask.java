/*
 * Queue task that delivers one settings value to a connection's listener. runOnce casts
 * target.value to ConnectionSettings, calls onSettings with the connection, and returns -1.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class ProcessTask extends QueueTask
{
  public final StreamConnection source;
  public final ValueRef target;


  public ProcessTask(final String target, final boolean source, final StreamConnection source2, final ValueRef target2) {
    // The String and boolean go to QueueTask; the connection and value reference are kept for
    // runOnce.
    super(target, source);
    this.source = source2;
    this.target = target2;
  }

  @Override
  public final long runOnce() {
    final StreamConnection source = this.source;
    source.listener.onSettings(source, (ConnectionSettings) target.value);
    return -1L;
  }
}

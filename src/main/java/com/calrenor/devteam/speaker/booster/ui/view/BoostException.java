/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class BoostException extends Exception {
  public BoostException(String str) {
    super(str);
  }

  public BoostException(String str, Exception exc) {
    super(str, exc);
  }
}

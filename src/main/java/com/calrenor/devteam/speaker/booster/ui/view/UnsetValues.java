package com.calrenor.devteam.speaker.booster.ui.view;

public interface UnsetValues {

  /** The unset value. */
  public static final Long UNSET = -1L;
}

package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.io.Writer;

public interface Writable {

  /**
   * Writes to the destination.
   * @param destination An output destination.
   */
  void write(Writer destination) throws IOException;
}

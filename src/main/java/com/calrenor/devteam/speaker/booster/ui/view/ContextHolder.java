/*
 * Keeps a single Context passed in by the caller.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

public class ContextHolder {
   public Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }
}

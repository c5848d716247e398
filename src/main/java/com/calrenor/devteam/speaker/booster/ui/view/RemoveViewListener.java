/*
 * Handles an accepted event by removing the view and child view keyed by the payload's id, then
 * tearing the child down; when either entry is missing, the event type and id are reported
 * instead.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

public class RemoveViewListener implements VolumeListener {
   public final ViewContainer container;

   public RemoveViewListener(ViewContainer container) {
      this.container = container;
   }

   @Override
   public void onEvent(PlayerEvent event) {
      if (this.container.accepts(event)) {
         int hashCode = DataHelper.instance.getInt(event.payload, "id");
         View ownerEdgeLightingView = this.container.views.remove(Integer.valueOf(hashCode));
         // Both removals run before the check, so an id present in only one map is still dropped
         // from that map.
         ChildView childView = this.container.childViews.remove(Integer.valueOf(hashCode));
         if (ownerEdgeLightingView == null || childView == null) {
            AppLogger.getInstance().getReporter().report(event.type, "" + hashCode);
         } else {
            if (childView.resource != null) childView.releaseResource();
            if (childView.pendingRequest != null) childView.cancelRequested = true;
            childView.executor.shutdown();
            container.removeView(childView);
         }
      }
   }
}

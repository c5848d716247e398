/*
 * Lets one object act both as a ResultCallback2 and as a function-style Callback for a loaded
 * ColorGroup, feeding the edge lighting edit presenter; both paths end in onResult.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditEdgeLighting$PresenterImp;

public final class EdgeLightingLoadCallback implements ResultCallback2, Callback<ColorGroup, Unit> {
  public final ControllerEditEdgeLighting$PresenterImp presenter;

  public EdgeLightingLoadCallback(ControllerEditEdgeLighting$PresenterImp presenter1) {
    this.presenter = presenter1;
  }


  @Override
  public Unit invoke(ColorGroup group) {
    // Forwards to onResult and returns Unit.INSTANCE, as a Kotlin Unit-returning function must.
    onResult(group);
    return Unit.INSTANCE;
  }

  @Override
  public final void onResult(final Object o) {
    final ControllerEditEdgeLighting$PresenterImp presenter = this.presenter;
    // The cast throws ClassCastException for anything other than a ColorGroup or null.
    final ColorGroup item = (ColorGroup) o;
    String s = "launcher res : " + item;

    // A null result is dropped; otherwise the view is refreshed before the presenter receives the
    // loaded group.
    if (item != null) {
      presenter.view.onRefresh();
      presenter.onUserLoaded(item);
    }
  }
}

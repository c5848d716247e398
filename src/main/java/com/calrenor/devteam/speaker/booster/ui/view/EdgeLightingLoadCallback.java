package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditEdgeLighting$PresenterImp;

public final class EdgeLightingLoadCallback implements ResultCallback2 {
  public final ControllerEditEdgeLighting$PresenterImp presenter;

  public EdgeLightingLoadCallback(ControllerEditEdgeLighting$PresenterImp presenter1) {
    this.presenter = presenter1;
  }


  @Override
  public final void onResult(final Object o) {
    final ControllerEditEdgeLighting$PresenterImp presenter = this.presenter;
    final ColorGroup item = (ColorGroup) o;
    String s = "launcher res : " + item;
    boolean initialized = MaxVolumeApp.initialized;

    if (item != null) {
      presenter.view.refresh();
      presenter.onUserLoaded(item);
    }
  }
}

package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.activity.result.ActivityResultCallback;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditEdgeLighting$PresenterImp;

import java.util.Objects;

public final class EdgeLightingResultCallback implements ActivityResultCallback {
    public final ControllerEditEdgeLighting$PresenterImp presenter;

    @Override
    public final void onActivityResult(Object object) {
        ControllerEditEdgeLighting$PresenterImp presenter = this.presenter;
        Long result = (Long) object;
        Objects.requireNonNull(presenter);
        String message = "launcher : " + result;
		boolean debug = MaxVolumeApp.isDebug;
        // Only positive ids start a load; zero and negative results are ignored. A null result
        // throws on unboxing.
        if (result > 0L) {
            long longValue = result;
            LoaderEdgeLightingFromFile task = new LoaderEdgeLightingFromFile(presenter);
            // Loads the edge lighting with this id and passes it to LoaderEdgeLightingFromFile
            // through the callback.
            presenter.repository.loadById(longValue, new EdgeLightingLoadCallback(task));
        }

    }

    public EdgeLightingResultCallback(ControllerEditEdgeLighting$PresenterImp presenter) {
        this.presenter = presenter;
    }
}

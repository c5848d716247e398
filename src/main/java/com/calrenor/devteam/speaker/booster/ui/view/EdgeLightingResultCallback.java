/*
 * Receives a Long color-group id from an activity launcher and, when it is positive, asks the
 * presenter's repository to load the matching group.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.activity.result.ActivityResultCallback;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditEdgeLighting$PresenterImp;

import java.util.Objects;

public final class EdgeLightingResultCallback implements ActivityResultCallback {
    public final ControllerEditEdgeLighting$PresenterImp presenter;

    @Override
    public final void onActivityResult(Object object) {
        ControllerEditEdgeLighting$PresenterImp presenter = this.presenter;
        Long result = (Long) object;
        // Throws NullPointerException if this callback was built with a null presenter.
        Objects.requireNonNull(presenter);
        String message = "launcher : " + result;
        // Zero or negative ids are ignored, and a null result throws NullPointerException on
        // unboxing.
        if (result > 0L) {
            long longValue = result;
            // Loads the group with this id and hands it to EdgeLightingLoadCallback.
            presenter.repository.loadColorGroupById(longValue, new EdgeLightingLoadCallback(presenter));
        }

    }

    public EdgeLightingResultCallback(ControllerEditEdgeLighting$PresenterImp presenter) {
        this.presenter = presenter;
    }
}

/*
 * Chained after a colour group is deleted: the presenter's selection is cleared only when the
 * delete succeeded and the group had been selected, and the outer callback is always told
 * afterwards.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditEdgeLighting$PresenterImp;

/** After a delete: clears the selection when the deleted group was the chosen one, then hands on the result. */
public final class ApplyCallback implements ResultCallback2<Boolean> {
    public final ControllerEditEdgeLighting$PresenterImp presenter;
    public final boolean wasSelected;
    public final ResultCallback2<Boolean> callback;

    public ApplyCallback(ControllerEditEdgeLighting$PresenterImp presenter, boolean wasSelected, ResultCallback2<Boolean> callback) {
        this.presenter = presenter;
        this.wasSelected = wasSelected;
        this.callback = callback;
    }

    @Override
    public void onResult(Boolean deleted) {
        // Both conditions must hold: a failed delete keeps the selection, and deleting a group
        // that was not selected leaves the current choice alone.
        if (deleted && wasSelected) {
            presenter.onCancel();
        }
        // Runs after onCancel, so the outer callback sees the selection already cleared; a null
        // callback is allowed and skipped.
        if (callback != null) {
            callback.onResult(deleted);
        }
    }
}

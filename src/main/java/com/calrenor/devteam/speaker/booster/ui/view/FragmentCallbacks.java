/*
 * The default does nothing, so implementing this interface requires no method.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** A screen or page told when the app turns ad-free; the ones that show ads override this. */
public interface FragmentCallbacks {
    default void setAdFreeState(boolean adFree) {
    }
}

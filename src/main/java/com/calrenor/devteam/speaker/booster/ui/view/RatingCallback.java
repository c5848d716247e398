/*
 * Reports which of the two answers the rating dialog got.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The two answers of the rating dialog. */
public interface RatingCallback {
    void onNoThanks();

    void onFiveStars();
}

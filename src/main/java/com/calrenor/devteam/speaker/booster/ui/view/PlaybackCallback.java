/*
 * Contract for a playback source: exposing PlaybackInfo, releasing it, and receiving track
 * changes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface PlaybackCallback {
    PlaybackInfo getPlaybackInfo();

    void release();

    void onTrackChanged(long id, PlayerModel.TrackInfo trackInfo, String message);
}

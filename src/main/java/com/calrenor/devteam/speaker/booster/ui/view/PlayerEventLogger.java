/*
 * Static hooks for player events. Each takes the event listener first and then that event's data,
 * and every body is empty, so a call touches neither the listener nor any argument and returns at
 * once. Several events come in two forms, a @Deprecated one and one with different parameters.
 * Neither form calls the other, so both behave the same.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

import java.io.IOException;

public final class PlayerEventLogger {
    public static void onAudioInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            @Nullable v format, com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }

    /**
     * The codec exception is neither rethrown, logged nor stored; it stops here.
     */
    public static void onAudioCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            Exception audioCodecError) {
    }

    /**
     * output is typed Object and renderTimeMs is ignored, so any output value, null included, is
     * accepted.
     */
    public static void onRenderedFirstFrame(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            Object output, long renderTimeMs) {
    }

    public static void onAudioDecoderReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            String decoderName) {
    }

    /**
     * Older form with only the initialization duration. It does not forward to the five-argument
     * overload below, which is also empty.
     */
    @Deprecated
    public static void onAudioDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            String decoderName, long initializationDurationMs) {
    }

    /**
     * Newer form that adds initializedTimestampMs; both timing values are ignored.
     */
    public static void onAudioDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onIsLoadingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            boolean isLoading) {
    }

    /**
     * Takes playWhenReady and playbackState together. onPlayWhenReadyChanged and
     * onPlaybackStateChanged below take these values separately, and none of the three does
     * anything.
     */
    @Deprecated
    public static void onPlayerStateChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            boolean playWhenReady, int playbackState) {
    }

    /**
     * Unlike the other hooks, this one takes the player and the collected events with no
     * eventTime; neither is read.
     */
    public static void onEvents(com.applovin.exoplayer2.a.b listener, an player, com.applovin.exoplayer2.a.b.b_2 events) {
    }

    /**
     * The two-argument form carries no state; the overload below adds an int state, and both are
     * empty.
     */
    @Deprecated
    public static void onDrmSessionAcquired(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime) {
    }

    public static void onAudioSessionIdChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int audioSessionId) {
    }

    /**
     * The underrun figures bufferSize, bufferSizeMs and elapsedSinceLastFeedMs are dropped, so no
     * underrun is counted here.
     */
    public static void onAudioUnderrun(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    /**
     * Generic form keyed by trackType. onAudioEnabled and onVideoEnabled take the same
     * decoderCounters without a track type.
     */
    @Deprecated
    public static void onDecoderEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int trackType, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void onAudioEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.c.e decoderCounters) {
    }

    /**
     * onLoadStarted, onLoadCompleted, onLoadCanceled and onLoadError all take loadEventInfo and
     * mediaLoadData, and all of them ignore both.
     */
    public static void onLoadStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
    }

    @Deprecated
    public static void onAudioInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            v format) {
    }

    public static void onVideoInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            @Nullable v format, com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }

    /**
     * As with the codec error hooks, the sink exception goes nowhere.
     */
    public static void onAudioSinkError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            Exception audioSinkError) {
    }

    public static void onVideoDecoderReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            String decoderName) {
    }

    @Deprecated
    public static void onVideoDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            String decoderName, long initializationDurationMs) {
    }

    public static void onVideoDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * isPlaying is ignored; the class has no fields, so no playing state is kept.
     */
    public static void onIsPlayingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            boolean isPlaying) {
    }

    public static void onPlayWhenReadyChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            boolean playWhenReady, int reason) {
    }

    /**
     * onSeekProcessed and onSeekStarted carry only eventTime and do nothing with it.
     */
    @Deprecated
    public static void onSeekProcessed(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime) {
    }

    public static void onDrmSessionAcquired(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int state) {
    }

    public static void onAudioDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.c.e decoderCounters) {
    }

    @Deprecated
    public static void onSeekStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
    }

    /**
     * volume is never read, so any float, even one outside 0 to 1, is accepted.
     */
    public static void onVolumeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            float volume) {
    }

    public static void onVideoCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            Exception videoCodecError) {
    }

    public static void onPlaybackStateChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int state) {
    }

    public static void onShuffleModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            boolean shuffleModeEnabled) {
    }

    /**
     * width and height are ignored, so zero or negative sizes raise no error.
     */
    public static void onSurfaceSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int width, int height) {
    }

    public static void onDrmKeysLoaded(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime) {
    }

    /**
     * Four-value size form; the overload that takes a single videoSize further down is also empty.
     */
    @Deprecated
    public static void onVideoSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /**
     * Reason-only form. The overload below also receives the old and new positions, and neither
     * overload reads any of them.
     */
    @Deprecated
    public static void onPositionDiscontinuity(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int reason) {
    }

    public static void onDroppedVideoFrames(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int droppedFrames, long elapsedMs) {
    }

    public static void onVideoEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.c.e decoderCounters) {
    }

    /**
     * The bandwidth figures are not stored, so no estimate builds up across calls.
     */
    public static void onBandwidthEstimate(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    public static void onDrmSessionManagerError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            Exception error) {
    }

    @Deprecated
    public static void onDecoderDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int trackType, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    @Deprecated
    public static void onLoadingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            boolean isLoading) {
    }

    @Deprecated
    public static void onDecoderInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int trackType, v format) {
    }

    public static void onDrmKeysRemoved(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime) {
    }

    @Deprecated
    public static void onDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int trackType, String decoderName, long initializationDurationMs) {
    }

    public static void onRepeatModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int repeatMode) {
    }

    public static void onAudioPositionAdvancing(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            long playoutStartSystemTimeMs) {
    }

    public static void onSkipSilenceEnabledChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            boolean skipSilenceEnabled) {
    }

    public static void onVideoFrameProcessingOffset(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            long totalProcessingOffsetUs, int frameCount) {
    }

    public static void onDrmKeysRestored(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime) {
    }

    public static void onMediaItemTransition(com.applovin.exoplayer2.a.b listener,
            @Nullable com.applovin.exoplayer2.a.b.a_2 eventTime, com.applovin.exoplayer2.ab mediaItem, int reason) {
    }

    public static void onTimelineChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            int reason) {
    }

    public static void onMediaMetadataChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.ac mediaMetadata) {
    }

    public static void onDrmSessionReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime) {
    }

    /**
     * The player error is not logged or rethrown, and the call returns normally.
     */
    public static void onPlayerError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.ak error) {
    }

    /**
     * The class holds no state, so nothing needs cleaning up when the player is released.
     */
    public static void onPlayerReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime) {
    }

    public static void onPlaybackParametersChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            am playbackParameters) {
    }

    public static void onAvailableCommandsChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            an.a_2 availableCommands) {
    }

    public static void onPositionDiscontinuity(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void onVideoDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void onMetadata(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void onTracksChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
    }

    /**
     * error and wasCanceled are both ignored, so a failed load and a canceled load look the same
     * here.
     */
    public static void onLoadError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData, IOException error,
            boolean wasCanceled) {
    }

    public static void onDownstreamFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            com.applovin.exoplayer2.h.m mediaLoadData) {
    }

    public static void onVideoSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            o videoSize) {
    }

    @Deprecated
    public static void onVideoInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a_2 eventTime,
            v format) {
    }
}

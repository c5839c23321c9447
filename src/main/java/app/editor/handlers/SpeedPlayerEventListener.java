/*
 * Reacts to ExoPlayer events for the speed screen by asking the system for audio focus whenever
 * the player reports it should be playing. It uses the AudioManager and focus listener held by
 * SpeedActivity, so focus changes go to that activity's listener.
 */
package app.editor.handlers;

import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

/**
 * Player event listener. Only onPlayerStateChanged has its own logic. Every other callback passes
 * its arguments straight to the interface's default.
 */
public class SpeedPlayerEventListener implements Player.EventListener {
    /**
     * This activity supplies both the AudioManager and the focus-change listener used for the
     * requests.
     */
    public final SpeedActivity activity;

    @Override
    public void onPlayerStateChanged(boolean playing, int state) {
        // The first argument is ExoPlayer's playWhenReady, and the playback state is ignored. A
        // request is made on every state change while playWhenReady is true, for example both when
        // buffering and when ready. Focus is requested as transient on the music stream. Nothing
        // in this class gives focus up when playing stops.
        if (playing) {
            activity.audioManager.requestAudioFocus(activity.focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray array, TrackSelectionArray selections) {
        Player.EventListener.super.onTracksChanged(array, selections);
    }

    @Override
    public void onIsLoadingChanged(boolean value) {
        Player.EventListener.super.onIsLoadingChanged(value);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onIsPlayingChanged(boolean value) {
        Player.EventListener.super.onIsPlayingChanged(value);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPlaybackStateChanged(int value) {
        Player.EventListener.super.onPlaybackStateChanged(value);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {
        Player.EventListener.super.onShuffleModeEnabledChanged(value);
    }

    @Override
    public void onRepeatModeChanged(int value) {
        Player.EventListener.super.onRepeatModeChanged(value);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(value);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    public SpeedPlayerEventListener(SpeedActivity activity) {
        this.activity = activity;
    }
}

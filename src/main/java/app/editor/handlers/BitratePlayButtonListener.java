/*
 * Toggles the bitrate screen's preview from one play/pause button. The activity's isPaused flag
 * and its media player's state pick one of three paths: start, stop, or resume.
 */
package app.editor.handlers;

import android.media.MediaPlayer;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class BitratePlayButtonListener implements View.OnClickListener {
    public final BitrateActivity bitrateActivity;

    public BitratePlayButtonListener(BitrateActivity bitrateActivity) {
        this.bitrateActivity = bitrateActivity;
    }

    @Override
    public final void onClick(View view) {
        BitrateActivity bitrateActivity = this.bitrateActivity;
        // Not paused: a missing player or a stopped one starts playback, while a playing one is
        // stopped and its audio focus released.
        if (!bitrateActivity.isPaused) {
            MediaPlayer mediaPlayer = bitrateActivity.mediaPlayer;
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    bitrateActivity.startPlayback();
                } else {
                    bitrateActivity.stopPlayback();
                    bitrateActivity.audioManager.abandonAudioFocus(bitrateActivity.audioFocusListener);
                }
            } else {
                bitrateActivity.startPlayback();
            }
        } else if (bitrateActivity.mediaPlayer != null) {
            // resume a paused player
            bitrateActivity.audioManager.requestAudioFocus(bitrateActivity.audioFocusListener, 3, 2);
            // Paused with a player: focus is requested again, then start() resumes from the paused
            // position. isPaused is cleared, progress updates restart after 1 ms and the icon
            // becomes the pause image. Paused with a null player, the click does nothing.
            bitrateActivity.mediaPlayer.start();
            bitrateActivity.isPaused = false;
            bitrateActivity.binding.rangeBar.postDelayed(bitrateActivity.progressRunnable, 1);
            bitrateActivity.binding.playerControls.playPauseButton.setImageResource(R.drawable.ic_paus_player);
        }
    }
}

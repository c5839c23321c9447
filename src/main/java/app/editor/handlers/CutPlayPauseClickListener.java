/*
 * Toggles cut-screen playback, using the activity's paused flag and media player to choose the
 * branch.
 */
package app.editor.handlers;

import android.media.MediaPlayer;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class CutPlayPauseClickListener implements View.OnClickListener {
    public final CutActivity activity;

    @Override
    public final void onClick(View view) {
        CutActivity activity = this.activity;
        // If not paused: a missing player or a stopped one starts playback, and a playing one is
        // paused and gives up audio focus. If paused but there is no player, nothing happens.
        if (!activity.paused) {
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    activity.startPlayback();
                } else {
                    activity.pausePlayback();
                    activity.audioManager.abandonAudioFocus(activity.focusChangeListener);
                }
            } else {
                activity.startPlayback();
            }
        } else if (activity.mediaPlayer != null) {
            // 3 and 2 are AudioManager.STREAM_MUSIC and AUDIOFOCUS_GAIN_TRANSIENT, the same values
            // that SpeedPlayerEventListener passes by name.
            activity.audioManager.requestAudioFocus(activity.focusChangeListener, 3, 2);
            activity.mediaPlayer.start();
            activity.paused = false;
            // Posting progressRunnable on the range bar restarts progress updates after a resume,
            // and the button switches to the pause icon.
            activity.binding.rangeBar.postDelayed(activity.progressRunnable, 1);
            activity.binding.playButton.setImageResource(R.drawable.ic_paus_player);
        }
    }

    public CutPlayPauseClickListener(CutActivity activity) {
        this.activity = activity;
    }
}

/*
 * Prepared-listener for the cut screen's media player. Once preparation ends it starts playback
 * and posts the activity's progress runnable on the range bar after 1 ms, so progress tracking
 * begins.
 */
package app.editor.handlers;

import android.media.MediaPlayer;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CutActivity cutActivity;

    public PlayerPreparedListener(CutActivity cutActivity) {
        this.cutActivity = cutActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        cutActivity.binding.rangeBar.postDelayed(cutActivity.progressRunnable, 1);
    }
}

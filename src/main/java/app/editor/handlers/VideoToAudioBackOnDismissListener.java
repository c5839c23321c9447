/*
 * Dismiss listener that calls onBackPressed on the held VideoToAudioActivity whenever the dialog
 * it is attached to closes, whether by a button, a cancel or code.
 */
package app.editor.handlers;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class VideoToAudioBackOnDismissListener implements DialogInterface.OnDismissListener {

    private final VideoToAudioActivity activity;

    public VideoToAudioBackOnDismissListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}

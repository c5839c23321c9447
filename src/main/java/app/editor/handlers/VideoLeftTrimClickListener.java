/*
 * Click listener that moves the video-to-audio range's left handle one seek step earlier and keeps
 * the right handle fixed.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class VideoLeftTrimClickListener implements View.OnClickListener {

    private final VideoToAudioActivity activity;

    public VideoLeftTrimClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoActivity = this.activity;
        long leftValue = videoActivity.binding.rangeBar.getSelectedLeftValue().longValue();
        long rightValue = videoActivity.binding.rangeBar.getSelectedRightValue().longValue();
        long newLeftValue = leftValue - AppUtils.getSeekStep(videoActivity);
        // Only a strictly positive result is applied. For example, left 1500 with a step of 1000
        // gives 500 and moves, while left 800 gives -200 and is ignored.
        if (newLeftValue > 0) {
            // updateRange receives the new pair before the bar's handle moves.
            videoActivity.updateRange(newLeftValue, rightValue);
            videoActivity.binding.rangeBar.setSelectedLeftValue(newLeftValue);
        }
    }
}

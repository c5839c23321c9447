/*
 * Keeps the video-to-audio screen's range state and its range bar in step whenever the bar reports
 * a new selection.
 */
package app.editor.handlers;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class RangeChangeListener implements RangeProgressBar.RangeChangeCallback {
    public final VideoToAudioActivity activity;

    @Override
    public final void onRangeChanged(RangeProgressBar progressBar, Number leftValue, Number rightValue) {
        VideoToAudioActivity activity = this.activity;

        // The activity gets the new range first, then both bar values are written back. This puts
        // the bar's left and right values in line with what the activity now holds.
        activity.updateRange(leftValue, rightValue);
        activity.binding.rangeBar.setSelectedLeftValue(leftValue);
        activity.binding.rangeBar.setSelectedRightValue(rightValue);
    }

    public RangeChangeListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }
}

/*
 * Moves the right edge of the video-to-audio selection in by one seek step, as long as it stays
 * past the left edge.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class VideoRightTrimClickListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity activity = this.activity;

        long selectedLeft = activity.binding.rangeBar.getSelectedLeftValue().longValue();
        long selectedRight = activity.binding.rangeBar.getSelectedRightValue().longValue();

        // The step comes from AppUtils.getSeekStep. For example, right 8000 with step 1000 gives
        // 7000.
        long nextSelectedRight = selectedRight - AppUtils.getSeekStep(activity);

        // The new right edge must stay strictly greater than the left. For example, left 2000,
        // right 2500 and step 1000 give 1500, which fails, so nothing changes.
        if (nextSelectedRight > selectedLeft) {
            // The activity's range is updated before the bar, matching the order used by
            // RangeChangeListener.
            activity.updateRange(selectedLeft, nextSelectedRight);
            activity.binding.rangeBar.setSelectedRightValue(nextSelectedRight);
        }
    }

    public VideoRightTrimClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click listener that moves the mute range's left handle one seek step earlier while the right
 * handle stays where it is.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

public final class MuteLeftTrimClickListener implements View.OnClickListener {

    private final MuteActivity activity;

    public MuteLeftTrimClickListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MuteActivity muteActivity = this.activity;
        long leftValue = muteActivity.binding.rangeBar.getSelectedLeftValue().longValue();
        long rightValue = muteActivity.binding.rangeBar.getSelectedRightValue().longValue();
        long newLeftValue = leftValue - AppUtils.getSeekStep(muteActivity);
        // A result of 0 or below is ignored. For example, left 3000 with a step of 5000 gives
        // -2000 and nothing changes, while left 8000 gives 3000 and moves.
        if (newLeftValue > 0) {
            // The activity's range is updated before the bar's handle is moved.
            muteActivity.updateRange(newLeftValue, rightValue);
            muteActivity.binding.rangeBar.setSelectedLeftValue(newLeftValue);
        }
    }
}

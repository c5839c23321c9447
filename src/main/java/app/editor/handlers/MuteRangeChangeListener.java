/*
 * Callback for range bar changes on the mute screen. It passes the new in and out values to the
 * activity's updateRange, then writes both values back to the activity's bound range bar.
 */
package app.editor.handlers;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class MuteRangeChangeListener implements RangeProgressBar.RangeChangeCallback {

    private final MuteActivity activity;

    public MuteRangeChangeListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number sourceIn, Number sourceOut) {
        MuteActivity muteActivity = this.activity;
        muteActivity.updateRange(sourceIn, sourceOut);
        // Both handles take the callback values after the activity has been updated.
        muteActivity.binding.rangeBar.setSelectedLeftValue(sourceIn);
        muteActivity.binding.rangeBar.setSelectedRightValue(sourceOut);
    }
}

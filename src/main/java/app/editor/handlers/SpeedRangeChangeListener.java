/*
 * Range bar callback on the speed screen that passes only the new out value to updateEnd, then
 * sets both handles of the activity's bound bar to the callback values.
 */
package app.editor.handlers;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class SpeedRangeChangeListener implements RangeProgressBar.RangeChangeCallback {

    private final SpeedActivity activity;

    public SpeedRangeChangeListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number sourceIn, Number sourceOut) {
        SpeedActivity musicActivity = this.activity;
        // sourceIn reaches only the bar, never the activity.
        musicActivity.updateEnd(sourceOut);
        musicActivity.binding.rangeBar.setSelectedLeftValue(sourceIn);
        musicActivity.binding.rangeBar.setSelectedRightValue(sourceOut);
    }
}

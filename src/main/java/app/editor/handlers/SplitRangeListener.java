/*
 * Range-bar callback for the split screen. It passes the right-hand value to updateSplitPoint,
 * then writes both values back onto the bar.
 */
package app.editor.handlers;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class SplitRangeListener implements RangeProgressBar.RangeChangeCallback {
    public final SplitActivity splitActivity;

    public SplitRangeListener(SplitActivity splitActivity) {
        this.splitActivity = splitActivity;
    }

    @Override // selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar.RangeChangeCallback
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number left, Number right) {
        // Only the right value moves the split point, and the left value is merely written back to
        // the bar.
        splitActivity.updateSplitPoint(right);
        splitActivity.binding.rangeBar.setSelectedLeftValue(left);
        splitActivity.binding.rangeBar.setSelectedRightValue(right);
    }
}

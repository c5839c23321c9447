/*
 * Range-bar callback for the bitrate screen that shows the right-hand value as the chosen bitrate
 * and writes both values back onto the bar.
 */
package app.editor.handlers;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class BitrateProgressListener implements RangeProgressBar.RangeChangeCallback {
    public final BitrateActivity bitrateActivity;

    public BitrateProgressListener(BitrateActivity bitrateActivity) {
        this.bitrateActivity = bitrateActivity;
    }

    @Override // selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar.RangeChangeCallback
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number left, Number right) {
        // Only the right value is shown, so right 128 gives the label "128 kb/s". The left value
        // is never displayed.
        String label = right + " kb/s";
        bitrateActivity.binding.bitrateText.setText(label);
        // Both thumbs are set from the callback values so the bar's selection matches the label.
        bitrateActivity.binding.rangeBar.setSelectedLeftValue(left);
        bitrateActivity.binding.rangeBar.setSelectedRightValue(right);
    }
}

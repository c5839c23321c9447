package app.editor.handlers;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class SplitRangeListener implements RangeProgressBar.RangeChangeCallback {
    public final SplitActivity splitActivity;

    public SplitRangeListener(SplitActivity splitActivity2) {
        this.splitActivity = splitActivity2;
    }

    @Override // selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar.RangeChangeCallback
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number number, Number number2) {
        SplitActivity splitActivity2 = this.splitActivity;
        splitActivity2.updateSplitPoint(number2);
        splitActivity2.binding.rangeBar.setSelectedLeftValue(number);
        splitActivity2.binding.rangeBar.setSelectedRightValue(number2);
    }
}

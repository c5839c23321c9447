package app.editor.handlers;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

import java.util.Objects;

public final class BitrateProgressListener implements RangeProgressBar.RangeChangeCallback {
    public final BitrateActivity bitrateActivity;

    public BitrateProgressListener(BitrateActivity bitrateActivity) {
        this.bitrateActivity = bitrateActivity;
    }

    @Override // selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar.RangeChangeCallback
    public final void onRangeChanged(RangeProgressBar rangeProgressBar, Number number, Number number2) {
        BitrateActivity bitrateActivity = this.bitrateActivity;
        Objects.requireNonNull(bitrateActivity);
        String label = number2 + " kb/s";
        bitrateActivity.binding.bitrateText.setText(label);
        bitrateActivity.binding.rangeBar.setSelectedLeftValue(number);
        bitrateActivity.binding.rangeBar.setSelectedRightValue(number2);
    }
}

/*
 * Raises the pitch by one step per click, up to 200.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class PitchIncrementClickListener implements View.OnClickListener {
    public final SpeedActivity activity;

    @Override
    public final void onClick(View view) {
        SpeedActivity activity = this.activity;
        long selectedValue = activity.binding.pitchBar.getSelectedRightValue().longValue();

        // The bound is checked before adding, so 199 becomes 200, but a value of 200 stays as it
        // is.
        if (selectedValue < 200) {
            long nextSelectedRight = selectedValue + 1;
            // The activity's pitch is set first, then the bar's right value is moved to match.
            activity.setPitch(nextSelectedRight);
            activity.binding.pitchBar.setSelectedRightValue(nextSelectedRight);
        }
    }

    public PitchIncrementClickListener(SpeedActivity activity) {
        this.activity = activity;
    }
}

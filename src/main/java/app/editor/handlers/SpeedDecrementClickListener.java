/*
 * Lowers the speed by one step per click, down to 50.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedDecrementClickListener implements View.OnClickListener {
    public final SpeedActivity activity;

    @Override
    public final void onClick(View view) {
        SpeedActivity activity = this.activity;
        long selectedValue = activity.binding.speedBar.getSelectedRightValue().longValue();

        // The bound is checked before subtracting, so 51 becomes 50, but a value of 50 stays as it
        // is.
        if (selectedValue > 50) {
            long nextSelectedRight = selectedValue - 1;
            // The activity's speed is set before the bar's right value is moved to match.
            activity.setSpeed(nextSelectedRight);
            activity.binding.speedBar.setSelectedRightValue(nextSelectedRight);
        }
    }

    public SpeedDecrementClickListener(SpeedActivity activity) {
        this.activity = activity;
    }
}

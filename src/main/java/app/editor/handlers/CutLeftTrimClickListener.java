/*
 * Moves the left edge of the cut selection back by one seek step, as long as the result stays
 * positive.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutLeftTrimClickListener implements View.OnClickListener {
    public final CutActivity activity;

    @Override
    public final void onClick(View view) {
        CutActivity activity = this.activity;
        long selectedLeft = activity.binding.rangeBar.getSelectedLeftValue().longValue();
        long selectedRight = activity.binding.rangeBar.getSelectedRightValue().longValue();

        // The step size comes from AppUtils.getSeekStep. For example, left 5000 with step 1000
        // gives 4000.
        long nextSelectedLeft = selectedLeft - AppUtils.getSeekStep(activity);

        // The check is strict, so a result of 0 or less is dropped and nothing changes. The left
        // edge cannot reach 0 with this button.
        if (nextSelectedLeft > 0) {
            // The activity's range state is updated first, then the bar is moved to match.
            activity.updateRange(nextSelectedLeft, selectedRight);
            activity.binding.rangeBar.setSelectedLeftValue(nextSelectedLeft);
        }
    }

    public CutLeftTrimClickListener(CutActivity activity) {
        this.activity = activity;
    }
}

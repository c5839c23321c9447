/*
 * Click listener for the speed screen that reads the current start and end ratios, pauses
 * playback, and opens a ChoiceDialog in SPEED mode with a SpeedChangeListener.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.dialog.ChoiceDialog;
import app.editor.handlers.util.ActionMode;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedClickListener implements View.OnClickListener {

    private final SpeedActivity activity;

    public SpeedClickListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The ratios are copied at click time, so later changes on the screen do not reach the
        // SpeedChangeListener.
        float startRatio = activity.startRatio;
        float endRatio = activity.endRatio;
        activity.pausePlayer();

        ChoiceDialog dialog = new ChoiceDialog(activity);
        dialog.song = activity.song;
        dialog.mode = ActionMode.SPEED;
        dialog.listener = new SpeedChangeListener(activity, startRatio, endRatio);
        dialog.show();
    }
}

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
        SpeedActivity speedActivity = this.activity;
        // The ratios are copied before pausing. Later edits on the screen do not reach the
        // SpeedChangeListener built from these copies.
        float startRatio = speedActivity.startRatio;
        float endRatio = speedActivity.endRatio;
        speedActivity.pausePlayer();

        ChoiceDialog dialog = new ChoiceDialog(this.activity);
        dialog.song = this.activity.song;
        dialog.mode = ActionMode.SPEED;
        dialog.listener = new SpeedChangeListener(this.activity, startRatio, endRatio);
        dialog.show();
    }
}

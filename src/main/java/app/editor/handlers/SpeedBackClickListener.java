/*
 * Runs the speed screen's back handling on click, the same as the system back button.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class SpeedBackClickListener implements View.OnClickListener {
    public final SpeedActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public SpeedBackClickListener(SpeedActivity activity) {
        this.activity = activity;
    }
}

/*
 * Runs the settings screen's back handling on click, so this button acts just like a back press.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SettingActivity;

public final class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}

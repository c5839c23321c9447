/*
 * Passes a click on the settings action to AppUtils.handleSettingAction, with the settings
 * activity as its argument.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SettingActivity;

public final class SettingActionClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.handleSettingAction(activity);
    }

    public SettingActionClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}

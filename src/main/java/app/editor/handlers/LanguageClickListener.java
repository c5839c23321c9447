/*
 * Click listener on the settings screen that opens LanguageActivity with an explicit intent
 * started from the SettingActivity it holds.
 */
package app.editor.handlers;

import android.content.Intent;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.LanguageActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SettingActivity;

public final class LanguageClickListener implements View.OnClickListener {

    private final SettingActivity activity;

    public LanguageClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        // The settings activity is both the Context for the intent and the caller of
        // startActivity, and it is not finished here.
        settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
    }
}

/*
 * Shows a ToggleDialog for the mix screen with cancelable set to false. Its callback is a
 * MixSoundCallback, which runs the activity's mix task.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.dialog.ToggleDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

public final class MixButtonListener implements View.OnClickListener {
    public final MixActivity mixActivity;

    public MixButtonListener(MixActivity mixActivity) {
        this.mixActivity = mixActivity;
    }

    @Override
    public final void onClick(View view) {
        ToggleDialog toggleDialog = new ToggleDialog(mixActivity);
        toggleDialog.cancelable = false;
        toggleDialog.callback = new MixSoundCallback(mixActivity);
        toggleDialog.show();
    }
}

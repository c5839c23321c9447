/*
 * Action callback that creates a new MixTask on the mix activity and executes it with one
 * empty-string argument.
 */
package app.editor.handlers;

import app.editor.handlers.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

public final class MixSoundCallback implements ActionCallback {
    public final MixActivity mixActivity;

    public MixSoundCallback(MixActivity mixActivity) {
        this.mixActivity = mixActivity;
    }

    @Override
    public final void onAction() {
        mixActivity.new MixTask(null).execute(new String[]{""});
    }
}

package app.editor.handlers;

import app.editor.handlers.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;

public final class MixSoundCallback implements ActionCallback {
    public final MixActivity mixActivity;

    public MixSoundCallback(MixActivity mixActivity2) {
        this.mixActivity = mixActivity2;
    }

    @Override
    public final void onAction() {
        MixActivity mixActivity = this.mixActivity;
        mixActivity.new MixTask(null).execute(new String[]{""});
    }
}

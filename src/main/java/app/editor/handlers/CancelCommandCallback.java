package app.editor.handlers;

import android.app.Activity;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import app.editor.handlers.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import java.util.Objects;

public final class CancelCommandCallback implements ActionCallback {
    public final PerformCommand performActivity;

    public CancelCommandCallback(PerformCommand performCommand) {
        this.performActivity = performCommand;
    }

    @Override
    public final void onAction() {
        Activity activity = this.performActivity;
        Objects.requireNonNull(activity);
        FFmpegKitConfig.nativeFFmpegCancel(0);
        activity.finish();
    }
}

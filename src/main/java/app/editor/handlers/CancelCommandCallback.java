/*
 * Action callback that asks FFmpegKit's native layer to cancel, passing 0 as the id, and then
 * closes the command screen.
 */
package app.editor.handlers;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import app.editor.handlers.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

public final class CancelCommandCallback implements ActionCallback {
    public final PerformCommand performActivity;

    public CancelCommandCallback(PerformCommand performCommand) {
        this.performActivity = performCommand;
    }

    @Override
    public final void onAction() {
        FFmpegKitConfig.nativeFFmpegCancel(0);
        // Finish runs right after the cancel request, without waiting for the execution to report
        // that it stopped.
        performActivity.finish();
    }
}

package app.editor.handlers;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import java.util.Objects;

public final class ProgressUpdateRunnable implements Runnable {
    public final PerformCommand performCommand;
    public final int progress;
    public final String time;

    public ProgressUpdateRunnable(PerformCommand performCommand2, int i, String str) {
        this.performCommand = performCommand2;
        this.progress = i;
        this.time = str;
    }

    @Override
    public final void run() {
        PerformCommand performCommand = this.performCommand;
        int i = this.progress;
        String str = this.time;
        Objects.requireNonNull(performCommand);
        if (i >= 0) {
            performCommand.binding.progressText.setText(i + "%");
        }
        if (str != null && AppUtils.parseTime("HH:mm:ss.SS", str) < performCommand.commandInfo.duration) {
            performCommand.binding.timeText.setText(str);
        }
    }
}

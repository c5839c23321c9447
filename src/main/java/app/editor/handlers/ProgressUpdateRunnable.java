/*
 * Runnable that pushes one progress update onto the command screen's labels. It carries a
 * percentage and an optional elapsed-time string.
 */
package app.editor.handlers;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

public final class ProgressUpdateRunnable implements Runnable {
    public final PerformCommand performCommand;
    public final int progress;
    public final String time;

    public ProgressUpdateRunnable(PerformCommand performCommand, int progress, String time) {
        this.performCommand = performCommand;
        this.progress = progress;
        this.time = time;
    }

    @Override
    public final void run() {
        // Negative progress leaves the percentage label unchanged, while 42 shows "42%".
        if (progress >= 0) {
            performCommand.binding.progressText.setText(progress + "%");
        }
        // A time is shown only if it is non-null and, parsed as "HH:mm:ss.SS", comes out below
        // commandInfo.duration.
        if (time != null && AppUtils.parseTime("HH:mm:ss.SS", time) < performCommand.commandInfo.duration) {
            performCommand.binding.timeText.setText(time);
        }
    }
}

/*
 * Runs the first pass of the cut screen's save asynchronously with FFmpegKit, while a dialog that
 * cannot be cancelled stays up. The completion callback is moved onto the UI thread, where success
 * starts the prepared second step and failure closes the dialog and shows an error.
 */
package app.editor.handlers;


import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;

import app.editor.command.CommandText;
import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.dialog.ProcessingDialog;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import app.editor.text.TextFormat;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * The cut screen's save: cuts the selected range into a temporary file behind a ProcessingDialog,
 * then ProcessLaunchRunnable fades it and hands it to PerformCommand.
 */
public final class CutDialogListener implements ConvertListener {
    public final CutActivity cutActivity;

    public CutDialogListener(CutActivity cutActivity) {
        this.cutActivity = cutActivity;
    }

    @Override
    public final void onConvertRequested(SongModel song, String name, String artist, String album, String bitrate,
                                         String sampleRate, String format) {
        final CutActivity activity = this.cutActivity;
        ProcessingDialog dialog = new ProcessingDialog(activity);
        dialog.show();
        // -t takes a length, not an end point, so left 5000 and right 12000 give a span of 7000;
        // -ss placed before -i seeks the input.
        long left = activity.binding.rangeBar.getSelectedLeftValue().longValue();
        long right = activity.binding.rangeBar.getSelectedRightValue().longValue();
        // One fixed file name per format in the cache directory, so each cut replaces the last; -y
        // lets ffmpeg overwrite it without asking.
        String temporary = new File(activity.getCacheDir(), "cut." + format).getPath();
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        builder.addPair("-ss", AppUtils.formatTime(left));
        builder.addPair("-t", AppUtils.formatTime(right - left));
        builder.addPair("-i", song.getPath());
        builder.setOutput(temporary);
        // The final path is built now from the cut folder, the name and "." plus the format; the
        // runnable also carries the tags, bitrate and sample rate for the later pass.
        ProcessLaunchRunnable launch = new ProcessLaunchRunnable(this, dialog, temporary, name,
                TextFormat.concat(FileConstants.CUT_FOLDER, name, "." + format), artist, album, bitrate, sampleRate);
        // Only a first pass that succeeded goes on, so an earlier cut left in the temporary file is never taken.
        FFmpegKit.executeWithArgumentsAsync(builder.build().args, session -> activity.runOnUiThread(() -> {
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                launch.run();
            } else {
                // On failure the processing dialog is closed here; on success it stays with the
                // runnable, which was given it at construction.
                dialog.dismiss();
                AppUtils.showMessage(activity, activity.getString(R.string.process_failed), null);
            }
        }), null);
    }
}

/*
 * Runs after a command finishes and opens a preview of its output file. It builds a SongModel from
 * the output path and starts the simple or pro preview activity, then closes the command screen.
 */
package app.editor.handlers;

import android.content.Intent;
import android.net.Uri;

import app.editor.handlers.audio.AudioUtils;
import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.File;

public final class PreviewLaunchRunnable implements Runnable {
    public final PerformCommand performCommand;

    public PreviewLaunchRunnable(PerformCommand performCommand) {
        this.performCommand = performCommand;
    }

    @Override
    public final void run() {
        PerformCommand performCommand = this.performCommand;
        // commandInfo.outputPath is turned into a file URI, and AudioUtils reads the song details
        // from that URI.
        SongModel songModel = AudioUtils.getSongModel(performCommand, Uri.fromFile(new File(performCommand.commandInfo.outputPath)));
        // AppUtils.usesSimplePreview picks the target: true opens SongPreviewActivity, and false
        // opens SongPreviewProActivity.
        Intent intent = AppUtils.usesSimplePreview(performCommand) ? new Intent(performCommand, SongPreviewActivity.class) : new Intent(performCommand, SongPreviewProActivity.class);
        intent.putExtra(AppUtils.EXTRA_SONG, songModel);
        performCommand.startActivity(intent);
        // Finishing removes the command screen from the back stack, so back from the preview does
        // not return to it.
        performCommand.finish();
    }
}

/*
 * Runnable that closes the processing dialog and loads the song at filePath. It then builds a
 * command that fades the song in over its first second and out over its last, with the given
 * metadata, sample rate and bitrate. All values are captured at construction, and run reaches the
 * CutActivity through the CutDialogListener's cutActivity field. After PerformCommand is started
 * with the resulting ProcessModel, the CutActivity finishes.
 */
package app.editor.handlers;

import android.content.Intent;

import app.editor.handlers.audio.AudioUtils;
import app.editor.handlers.dialog.ProcessingDialog;
import app.editor.handlers.process.ProcessModel;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import static app.editor.command.CommandText.appendKey;
import static app.editor.command.CommandText.commandOf;
import static app.editor.command.CommandText.putJoined;
import static app.editor.command.CommandText.putJoinedLast;
import static app.editor.command.CommandText.textOf;

public final class ProcessLaunchRunnable implements Runnable {

    /**
     * The CutDialogListener that supplies, through its cutActivity field, the context, the starter
     * of PerformCommand and the activity to finish.
     */
    private final CutDialogListener activity;
    private final ProcessingDialog dialog;
    private final String filePath;
    private final String title;
    private final String fileName;
    private final String artist;
    private final String album;
    private final String bitrate;
    private final String sampleRate;

    public ProcessLaunchRunnable(CutDialogListener activity, ProcessingDialog dialog, String filePath,
                                 String title, String fileName, String artist, String album,
                                 String bitrate, String sampleRate) {
        this.activity  = activity;
        this.dialog    = dialog;
        this.filePath  = filePath;
        this.title     = title;
        this.fileName  = fileName;
        this.artist    = artist;
        this.album     = album;
        this.bitrate   = bitrate;
        this.sampleRate = sampleRate;
    }

    @Override
    public void run() {
        final CutDialogListener activity = this.activity;
        // The dialog is dismissed before any loading, so it is already closed if loadSong or the
        // command building later throws.
        dialog.dismiss();

        final CutActivity cutActivity = activity.cutActivity;

        // "44100 Hz" becomes "44100" and "192 kbps" becomes "192k". These locals shadow the
        // fields, which stay unchanged.
        String sampleRate = this.sampleRate.replace("Hz", "").trim();
        String bitrate    = this.bitrate.replace(" kbps", "k").trim();

        // The song is loaded from filePath, so its path and duration describe that file rather
        // than the activity's song.
        final SongModel          songModel = AudioUtils.loadSong(filePath, cutActivity);
        final ProcessModel   processModel = new ProcessModel();

        // duration is in milliseconds; the fade-out ends at the output's real end
        double fadeEndSec  = songModel.duration / 1000.0;

        CmdModel.CommandBuilder builder = commandOf("-y");
        builder.addPair("-i", songModel.getPath());
        // Example: a 30500 ms song gives afade out st=29.5:d=1, so the fade ends at 30.5 s.
        builder.addPair("-af", "afade=t=in:ss=0:d=1,afade=t=out:st=" + (fadeEndSec - 1) + ":d=1");
        // Title, album and artist come from the parameters, as typed in the save dialog.
        builder.addPair(appendKey("metadata_tag", putJoined("title=", title, builder, appendKey("metadata_tag", new StringBuilder().append("-")), "-")),
                textOf("album=").append(album).toString());
        builder.addPair(appendKey("metadata_tag", new StringBuilder().append("-")),
                textOf("artist=").append(artist).toString());
        // The sample rate is produced before the bitrate, which putJoinedLast places last.
        putJoinedLast("", bitrate, builder, appendKey("bitrate_tag", putJoined("", sampleRate, builder, appendKey("samplerate_tag", new StringBuilder().append("-")), "-")));

        // The model is passed before its fields are set. The returned path is used both as the
        // command output and as the model's outputPath.
        String outputPath = AppUtils.createOutputPath(cutActivity, FileConstants.CUT_FOLDER, fileName, title, artist, album, songModel.duration, processModel);
        builder.setOutput(outputPath);

        processModel.command = builder.build();
        processModel.outputPath         = outputPath;
        processModel.duration = songModel.duration;

        // PerformCommand gets the model under process_model, and the cut screen is finished after
        // the launch.
        cutActivity.startActivity(new Intent(cutActivity, PerformCommand.class)
                .putExtra("process_model", processModel));
        cutActivity.finish();
    }
}

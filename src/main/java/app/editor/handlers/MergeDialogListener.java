/*
 * Builds a single ffmpeg command that takes every song in the list as an input, joins their audio
 * streams with a concat filter, tags and encodes the result, and starts it with the summed length.
 */
package app.editor.handlers;

import java.util.ArrayList;

import app.editor.command.CommandText;
import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/** Joins the songs one after another, in their order. */
public final class MergeDialogListener implements ConvertListener {
    private final JoinActivity activity;
    private final ArrayList<SongModel> songs;

    public MergeDialogListener(JoinActivity activity, ArrayList<SongModel> songs) {
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public final void onConvertRequested(SongModel song, String name, String artist, String album, String bitrate,
                                         String sampleRate, String format) {
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        StringBuilder graph = new StringBuilder();
        // Sum of the inputs' durations, passed to startProcess as the expected output length.
        int duration = 0;
        for (int i = 0; i < songs.size(); i++) {
            builder.addPair("-i", songs.get(i).getPath());
            graph.append('[').append(i).append(":a]");
            duration += songs.get(i).duration;
        }
        // Input i's audio is labelled [i:a], in -i order; for three songs the graph reads
        // [0:a][1:a][2:a]concat=n=3:v=0:a=1[out].
        builder.addPair("-filter_complex", graph + "concat=n=" + songs.size() + ":v=0:a=1[out]");
        // Maps the filter's [out] as the file's stream, so no input stream is copied beside it.
        builder.addPair("-map", "[out]");
        CommandText.putSaveOptions(builder, name, artist, album, sampleRate, bitrate);
        AppUtils.startProcess(activity, builder, FileConstants.MERGE_FOLDER, name, format, artist, album, duration);
    }
}

/*
 * Turns the mix preview's settings into one command for the first two selected songs and hands it
 * off. The mix mode picks a duration, the volume seek bar gives the volume factors, and the typed
 * title, artist, album, bitrate and sample rate fill the metadata and format arguments. The
 * command, the final output path and the duration go into a ProcessModel. PerformCommand is
 * started with that model, and then the preview activity finishes.
 */
package app.editor.handlers;

import android.content.Intent;

import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.process.ProcessModel;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import app.editor.text.TextFormat;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

import static app.editor.command.CommandText.appendKey;
import static app.editor.command.CommandText.commandOf;
import static app.editor.command.CommandText.putJoined;
import static app.editor.command.CommandText.putKeyValue;
import static app.editor.command.CommandText.putKeyed;
import static app.editor.command.CommandText.putKeyedLast;
import static app.editor.command.CommandText.textOf;

public final class MixCommandCallback implements ConvertListener {

    private final PreviewMixing activity;

    public MixCommandCallback(PreviewMixing activity) {
        this.activity = activity;
    }

    @Override
    public final void onConvertRequested(SongModel songModel, String title, String artist, String album,
                                   String bitrate, String sampleRate, String genre) {
        PreviewMixing mixActivity = this.activity;
        // Preview playback is paused before the command is built, because the activity finishes at
        // the end of this method.
        mixActivity.pausePlayer();

        // Both volumes read the same volume seek bar, so both tracks get the same factor. For
        // example, progress 80 becomes 80 / 100 = 0.8 before formatVolume.
        float leftVolume      = mixActivity.binding.volumeSeekBar.getProgress();
        float rightVolume = mixActivity.binding.volumeSeekBar.getProgress();
        // This candidate path is built by TextFormat.concat from the mix folder, the title and
        // .mp3, and it only feeds createOutputPath below.
        String outputPath  = TextFormat.concat(FileConstants.MIX_FOLDER, title, ".mp3");

        String mixMode = mixActivity.mixMode;
        ArrayList<SongModel> selectedSongs = mixActivity.songs;

        // "320 kbps" becomes "320k" and "44100 Hz" becomes "44100" after trim; text without these
        // suffixes only gets trimmed.
        String bitrateText   = bitrate.replace(" kbps", "k").trim();
        String sampleRateText = sampleRate.replace("Hz", "").trim();

        ArrayList<String> filePaths = new ArrayList<>();
        // Paths are collected for every song, but only the first two become inputs. The method
        // needs at least two songs, or get(1) throws.
        for (int i = 0; i < selectedSongs.size(); i++) {
            filePaths.add(selectedSongs.get(i).getPath());
        }

        String durationMode = "";
        int duration = 0;
        // Equal durations take the first song's. An unmatched mode leaves it 0, with durationMode
        // empty.
        if (mixMode.contentEquals("Shortest Audio")) {
            // Example: songs of 120000 and 90000 ms pick 90000 here, while Longest Audio picks
            // 120000 for the same pair.
            if (selectedSongs.get(0).duration <= selectedSongs.get(1).duration) {
                duration = selectedSongs.get(0).duration;
            }
            if (selectedSongs.get(1).duration < selectedSongs.get(0).duration) {
                duration = selectedSongs.get(1).duration;
            }
            durationMode = "shortest";
        }

        // contentEquals is case-sensitive, so only these exact mode strings set a duration and a
        // durationMode.
        if (mixMode.contentEquals("Longest Audio")) {
            if (selectedSongs.get(0).duration >= selectedSongs.get(1).duration) {
                duration = selectedSongs.get(0).duration;
            }
            if (selectedSongs.get(1).duration > selectedSongs.get(0).duration) {
                duration = selectedSongs.get(1).duration;
            }
            durationMode = "longest";
        }

        // Each track's trim end is its own length in seconds, e.g. 65400 ms gives 65.4. The
        // duration chosen above only goes to createOutputPath and processModel.
        int duration1 = selectedSongs.get(0).duration;
        double duration2 = selectedSongs.get(1).duration;

        // trim ends in seconds; both tracks start at 0
        double end1 = duration1 / 1000.0;
        double end2 = duration2 / 1000.0;
        int start1 = 0;

        // These 0.5 defaults stay in place if formatVolume throws.
        float leftVolumeFactor  = 0.5f;
        float rightVolumeFactor = 0.5f;
        try {
            // The left result is held in a local and committed only after the right one succeeds.
            // A throw from either call therefore leaves both factors at 0.5, never one formatted
            // factor with one default.
            float left = TextFormat.formatVolume(leftVolume  / 100.0f);
            rightVolumeFactor = TextFormat.formatVolume(rightVolume / 100.0f);
            leftVolumeFactor  = left;
        } catch (Exception e) {
            // keep the default factors
        }

        // The model is created before the command so that createOutputPath can receive it; its
        // command, path and duration are filled in afterwards.
        ProcessModel processModel = new ProcessModel();

        // -y, then the first two song paths as the two inputs, in list order.
        CmdModel.CommandBuilder builder = commandOf("-y");
        builder.addPair("-i", filePaths.get(0));
        builder.addPair("-i", filePaths.get(1));

        // Both branches build the same filter text from the atrim ranges start1:end1 and
        // start1:end2 and the two volume factors. Only the final longest or shortest key differs,
        // and an empty durationMode takes the shortest branch. With a 120000 ms first song, the
        // first range reads =0:120.0.
        if (durationMode.equals("longest")) {
            builder.addPair(appendKey("mixer_first", textOf("-")),
                    AudioApplication.getCommand("mixer_atrim_cmd") + "=" + start1 + ":" + end1 + ","
                        + AudioApplication.getCommand("mixer_seven_cmd") + ";"
                        + AudioApplication.getCommand("mixer_atrim_cmd_second") + "=" + start1 + ":" + end2 + ","
                        + AudioApplication.getCommand("mixer_seven_cmd_second") + ";"
                        + AudioApplication.getCommand("mixer_volume_cmd") + "=" + leftVolumeFactor + "[a0];"
                        + AudioApplication.getCommand("mixer_volume_cmd_second") + "=" + rightVolumeFactor
                        + AudioApplication.getCommand("mixer_longest_cmd"));
        } else {
            builder.addPair(appendKey("mixer_first", textOf("-")),
                    AudioApplication.getCommand("mixer_atrim_cmd") + "=" + start1 + ":" + end1 + ","
                        + AudioApplication.getCommand("mixer_seven_cmd") + ";"
                        + AudioApplication.getCommand("mixer_atrim_cmd_second") + "=" + start1 + ":" + end2 + ","
                        + AudioApplication.getCommand("mixer_seven_cmd_second") + ";"
                        + AudioApplication.getCommand("mixer_volume_cmd") + "=" + leftVolumeFactor + "[a0];"
                        + AudioApplication.getCommand("mixer_volume_cmd_second") + "=" + rightVolumeFactor
                        + AudioApplication.getCommand("mixer_shortest_cmd"));
        }

        // This is a single argument made by putKeyValue from mixer_mapout_cmd and mixer_second,
        // with the newvn_tag command text appended at its end.
        builder.addArg(putKeyValue("mixer_mapout_cmd", builder,
                appendKey("mixer_second", textOf("-")), "-")
                .append(AudioApplication.getCommand("newvn_tag")).toString());

        // Java evaluates the innermost call first, so the pieces are produced in this order:
        // mixer_third and mixer_fourth, mixer_accmd with value 2, the title, album and artist
        // metadata, the sample rate, and finally the bitrate through putKeyedLast.
        putKeyedLast("bitrate_tag",
                putKeyed("samplerate_tag",
                        putJoined("artist=", artist, builder,
                                appendKey("metadata_tag",
                                        putJoined("album=", album, builder,
                                                appendKey("metadata_tag",
                                                        putJoined("title=", title, builder,
                                                                appendKey("metadata_tag",
                                                                        putKeyed("mixer_accmd",
                                                                                putKeyValue("mixer_fourth", builder,
                                                                                        appendKey("mixer_third", new StringBuilder().append("-")), "-"),
                                                                                builder, "2", "-")),
                                                                "-")),
                                                "-")),
                                "-"),
                        builder, sampleRateText, "-"),
                builder, bitrateText);

        // The processModel passed here has no command or path yet. The returned path, not
        // outputPath, becomes both the builder's output and the model's outputPath.
        String finalPath = AppUtils.createOutputPath(mixActivity, FileConstants.MIX_FOLDER, outputPath,
                title, artist, album, duration, processModel);
        builder.setOutput(finalPath);

        processModel.command = builder.build();
        processModel.outputPath          = finalPath;
        // The stored duration is the Shortest or Longest choice, or 0 for any other mode.
        processModel.duration = duration;

        // PerformCommand receives the model under the extra key process_model, and finishing
        // afterwards takes the preview screen off the back stack.
        mixActivity.startActivity(new Intent(mixActivity, PerformCommand.class)
                .putExtra("process_model", processModel));
        mixActivity.finish();
    }
}

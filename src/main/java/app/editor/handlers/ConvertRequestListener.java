/*
 * Turns the convert dialog's choices and the range bar's selection into one command and hands it
 * to PerformCommand. First the output file name is built, then the chosen format is mapped to an
 * encoder name, then the options are added in order: input, codec, trim range, sample rate,
 * bitrate and metadata, then the output path. The built command, output path and duration go into
 * a ProcessModel, which is sent as an Intent extra before this activity finishes.
 */
package app.editor.handlers;

import android.content.Intent;

import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.model.MediaSource;
import app.editor.handlers.process.ProcessModel;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;

import app.editor.command.CommandText;
import app.editor.text.TextFormat;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class ConvertRequestListener implements ConvertListener {
    public final VideoToAudioActivity activity;

    @Override
    public final void onConvertRequested(
        SongModel originalSong,
        String newName,
        String newArtist,
        String newAlbum,
        String newBitrate,
        String newSampleRate,
        String newFormat
    ) {
        VideoToAudioActivity activity = this.activity;
        String outputDir = FileConstants.outputDir;
        // The file name is built before the format is mapped below, so its extension stays the
        // user-facing one, for example ".mp3" rather than ".libmp3lame".
        String localSrc = TextFormat.concat(outputDir, newName, CommandText.textOf(".").append(activity.format).toString());

        int startPositionInt = activity.binding.rangeBar.getSelectedLeftValue().intValue();
        // The length of the selection is the right value minus the left. For example, left 10000
        // and right 25000 give 15000, which is used for both -t and processModel.duration.
        int durationInt =
            activity.binding.rangeBar.getSelectedRightValue().intValue() -
            startPositionInt;
        String startPosition =
            AppUtils.formatTime(activity.binding.rangeBar.getSelectedLeftValue().longValue());
        String duration = AppUtils.formatTime(durationInt);

        // map the chosen format to its encoder name
        if (activity.format.contentEquals("wav")) {
            // Each mapping overwrites activity.format itself, so later reads of that field see the
            // encoder name. A format with no mapping, such as webm, passes through unchanged.
            activity.format = "pcm_s16le";
        }
        if (activity.format.contentEquals("ogg")) {
            activity.format = "libvorbis";
        }
        if (activity.format.contentEquals("mp3")) {
            activity.format = "libmp3lame";
        }
        MediaSource inputMedia = activity.source;
        String codec = activity.format;
        ProcessModel processModel = new ProcessModel();

        // Strips the units that the dialog shows. "44100 Hz" becomes "44100" and "128 kbps"
        // becomes "128k".
        newSampleRate = newSampleRate.replace("Hz", "").trim();
        newBitrate = newBitrate.replace(" kbps", "k").trim();

        CmdModel.CommandBuilder cb = CommandText.commandOf(
            "-y"
        );
        cb.addArg(CommandText.putPair(cb, "-i", inputMedia.path, "-")
            .append(AudioApplication.getCommand("newvn_tag"))
            .toString());

        // For webm, both video and audio encoder settings are set. Every other format gets a
        // single -acodec option with the mapped encoder.
        if (codec.contentEquals("webm")) {
            cb.addPair("-c:v", "libvpx");
            cb.addPair("-qmin", "0");
            cb.addPair("-qmax", "50");
            cb.addPair("-crf", "5");
            cb.addPair("-b:v", "1M");
            cb.addPair("-c:a", "libvorbis");
        }
        else {
            CommandText.putJoinedLast("", codec, cb, "-acodec");
        }

        // -ss and -t trim the output to the selected range: the start, then the length measured
        // from that start.
        cb.addPair("-ss", startPosition);
        cb.addPair("-t", duration);

        cb.addPair("-" + AudioApplication.getCommand("samplerate_tag"), newSampleRate);

        // bitrate, then title, album and artist metadata
        CommandText.putJoinedLast("artist=", newArtist, cb,
                CommandText.appendKey("metadata_tag",
                CommandText.putJoined("album=", newAlbum, cb,
                CommandText.appendKey("metadata_tag",
                CommandText.putJoined("title=", newName, cb,
                CommandText.appendKey("metadata_tag", CommandText.putKeyed("bitrate_tag", new StringBuilder().append("-"), cb, newBitrate, "-")), "-")), "-")));

        String outputPath = AppUtils
                .createOutputPath(
                        activity,
                        outputDir,
                        localSrc,
                        newName,
                        newArtist,
                        newAlbum,
                        durationInt,
                        processModel);

        // The output path is set only after every option has been added, so it follows them in the
        // built command.
        cb.setOutput(outputPath);

        processModel.command = cb.build();
        processModel.outputPath = outputPath;
        processModel.duration = durationInt;

        // The whole job travels as the "process_model" extra. Finishing this activity afterwards
        // removes it from the back stack.
        activity.startActivity(new Intent(activity, PerformCommand.class).putExtra(
            "process_model",
            processModel));

        activity.finish();
    }

    public ConvertRequestListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }
}

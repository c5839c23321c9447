/*
 * Turns the mute screen's selection into an ffmpeg volume filter with a time condition, adds the
 * tags and encoding options, and starts the job with the song's full length.
 */
package app.editor.handlers;

import app.editor.command.CommandText;
import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/** Silences the selected range; the output is as long as the song. */
public final class MuteChoiceListener implements ConvertListener {
    public final MuteActivity muteActivity;

    public MuteChoiceListener(MuteActivity muteActivity) {
        this.muteActivity = muteActivity;
    }

    @Override
    public final void onConvertRequested(SongModel song, String name, String artist, String album, String bitrate,
                                         String sampleRate, String format) {
        // The bar values are divided by 1000.0 because the filter's t is in seconds: 2500 and 7000
        // become 2.5 and 7.0.
        double left = muteActivity.binding.rangeBar.getSelectedLeftValue().longValue() / 1000.0;
        double right = muteActivity.binding.rangeBar.getSelectedRightValue().longValue() / 1000.0;
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        builder.addPair("-i", song.getPath());
        // enable applies volume=0 only while between(t,2.5,7.0) holds; outside that window the
        // filter is bypassed and audio passes unchanged.
        builder.addPair("-af", "volume=enable='between(t," + left + "," + right + ")':volume=0");
        CommandText.putSaveOptions(builder, name, artist, album, sampleRate, bitrate);
        // song.duration is passed because muting keeps every sample.
        AppUtils.startProcess(muteActivity, builder, FileConstants.MUTE_FOLDER, name, format, artist, album, song.duration);
    }
}

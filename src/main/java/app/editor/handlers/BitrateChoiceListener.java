/*
 * Turns the save dialog's values into an ffmpeg command that reads one song, applies the tags and
 * encoding options, and starts it through AppUtils.startProcess in the bitrate folder.
 */
package app.editor.handlers;

import app.editor.command.CommandText;
import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/** Re-encodes the song at the bitrate of the screen's bar. */
public final class BitrateChoiceListener implements ConvertListener {
    public final BitrateActivity bitrateActivity;

    public BitrateChoiceListener(BitrateActivity bitrateActivity) {
        this.bitrateActivity = bitrateActivity;
    }

    @Override
    public final void onConvertRequested(SongModel song, String name, String artist, String album, String bitrate,
                                         String sampleRate, String format) {
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        builder.addPair("-i", song.getPath());
        // The dialog's bitrate parameter is not used here; the bar's right value, e.g. 192,
        // becomes "192 kbps", which putSaveOptions turns into 192k.
        CommandText.putSaveOptions(builder, name, artist, album, sampleRate,
                bitrateActivity.binding.rangeBar.getSelectedRightValue() + " kbps");
        // The song's own duration is passed as the expected output length, since re-encoding keeps
        // every sample.
        AppUtils.startProcess(bitrateActivity, builder, FileConstants.BITRATE_FOLDER, name, format, artist, album, song.duration);
    }
}

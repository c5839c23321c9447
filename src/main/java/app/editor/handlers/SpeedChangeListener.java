/*
 * Builds an ffmpeg command that cuts the part of the song between two fractions of its length.
 * Pitch is changed by relabelling the sample rate and resampling back, and the leftover tempo is
 * corrected so the overall speed matches the speed bar. The job then starts with the expected
 * output length.
 */
package app.editor.handlers;

import app.editor.command.CommandText;
import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Writes the part of the song between the ratios at the speed and pitch of the screen's bars:
 * the pitch by resampling, the tempo then set back by two atempo steps (each within 0.5 to 2).
 */
public final class SpeedChangeListener implements ConvertListener {
    private final SpeedActivity activity;
    private final float startRatio;
    private final float endRatio;

    public SpeedChangeListener(SpeedActivity activity, float startRatio, float endRatio) {
        this.activity = activity;
        this.startRatio = startRatio;
        this.endRatio = endRatio;
    }

    @Override
    public final void onConvertRequested(SongModel song, String name, String artist, String album, String bitrate,
                                         String sampleRate, String format) {
        // Both bars hold percentages, so 150 becomes 1.5.
        double speed = activity.binding.speedBar.getSelectedRightValue().longValue() / 100.0;
        double pitch = activity.binding.pitchBar.getSelectedRightValue().longValue() / 100.0;
        // Ratios times the duration in ms: 0.25 and 0.75 of 200000 give 50000 and 150000.
        long start = (long) (startRatio * song.duration);
        long end = (long) (endRatio * song.duration);
        // The dialog item, such as "44100 Hz", loses its unit before parsing.
        int rate = Integer.parseInt(sampleRate.replace("Hz", "").trim());
        // asetrate scales speed as well as pitch by the pitch factor, so speed/pitch is left for
        // tempo; splitting it into two equal atempo steps means speed 2 and pitch 0.5 give 4, two
        // steps of 2.
        double tempo = Math.sqrt(speed / pitch);
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        builder.addPair("-ss", AppUtils.formatTime(start));
        builder.addPair("-t", AppUtils.formatTime(end - start));
        builder.addPair("-i", song.getPath());
        // With rate 44100 and pitch 1.2, asetrate=52920 plays the samples faster and higher, and
        // the following aresample brings the stream back to 44100.
        builder.addPair("-af", "aresample=" + rate + ",asetrate=" + Math.round(rate * pitch) + ",aresample=" + rate
                + ",atempo=" + tempo + ",atempo=" + tempo);
        CommandText.putSaveOptions(builder, name, artist, album, sampleRate, bitrate);
        // Expected length is the cut span divided by speed: 100000 ms at 2.0 gives 50000.
        AppUtils.startProcess(activity, builder, FileConstants.SPEED_FOLDER, name, format, artist, album,
                (int) ((end - start) / speed));
    }
}

/*
 * Checks the mute and video-to-audio tools with real ffmpeg jobs, and measures the results with
 * ffmpeg itself. maxVolume reads the peak level of a stretch of a file. With it, the mute test
 * shows the chosen range went silent while the rest kept its tone and the length stayed 4 s. Other
 * cases check that a whole-song range is refused with a warning, that video converts to mp3 or wav
 * by the format spinner over the selected range, and that the trim step buttons move the range
 * ends.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/** Mute a range, and video to audio. */
@RunWith(RobolectricTestRunner.class)
public class MuteVideoTest {
    /** The loudest sample of a stretch of the file, in dB. */
    static double maxVolume(String path, double start, double seconds) throws Exception {
        // -ss and -t before -i cut the input to that stretch, and "-f null -" discards the output.
        // volumedetect prints "max_volume: X dB" on stderr, which Media.run merges into what it
        // returns.
        Matcher max = Pattern.compile("max_volume: (\\S+) dB").matcher(Media.run("ffmpeg", "-ss", "" + start, "-t", "" + seconds,
                "-i", path, "-af", "volumedetect", "-f", "null", "-"));
        // Fails the test if ffmpeg printed no max_volume line.
        assertTrue(max.find());
        return Double.parseDouble(max.group(1));
    }

    @Test
    public void muteSilencesTheRangeAndKeepsTheLength() throws Exception {
        MuteActivity mute = Media.openTool(MuteActivity.class, "mute.mp3", 4);
        mute.binding.rangeBar.setSelectedLeftValue(1000);
        // Mutes 1000 ms to 2500 ms of the 4 s tone.
        mute.binding.rangeBar.setSelectedRightValue(2500);
        mute.findViewById(R.id.saveButton).performClick();
        Media.confirm();
        SongModel result = Media.runToPreview(mute);
        assertEquals(4000, result.duration, 150);
        // 1.2 s to 2.2 s lies inside the muted range, so its peak must be below -80 dB.
        assertTrue(maxVolume(result.getPath(), 1.2, 1.0) < -80);
        // 3.0 s to 3.8 s lies after the range and must keep the tone above -20 dB.
        assertTrue(maxVolume(result.getPath(), 3.0, 0.8) > -20);
    }

    @Test
    public void muteRefusesTheWholeSong() throws Exception {
        MuteActivity mute = Media.openTool(MuteActivity.class, "whole.mp3", 2);
        // The range is left as the screen opened it, which the test takes to be the whole song;
        // saving must show warning_mute_1 instead of starting a job.
        mute.findViewById(R.id.saveButton).performClick();
        assertEquals(mute.getString(R.string.warning_mute_1), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void videoConvertsToMp3AndWavOfTheSelectedLength() throws Exception {
        // Media.tone is called here to create the Music folder; the clip is written beside the
        // small tone it leaves there.
        File video = new File(Media.tone("video.mp3", 0.1).getParentFile(), "clip.mp4");
        // Builds a 3 s mp4 holding a test-pattern video and a sine audio track; -shortest ends the
        // file with the shorter stream.
        Media.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=3:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=3", "-shortest", video.getPath());
        // Format index 0 is expected to give an mp3 and index 1 a wav, named after the clip.
        for (int format = 0; format < 2; format++) {
            VideoToAudioActivity activity = Media.openTool(VideoToAudioActivity.class, video);
            ((Spinner) activity.findViewById(R.id.formatSpinner)).setSelection(format);
            // idle(0) still runs the loop once, because Media.idle is a do-while, so work posted
            // by the spinner selection runs before the range is set.
            Media.idle(0);
            activity.binding.rangeBar.setSelectedLeftValue(500);
            activity.binding.rangeBar.setSelectedRightValue(2000);
            activity.findViewById(R.id.saveButton).performClick();
            Media.confirm();
            SongModel result = Media.runToPreview(activity);
            assertTrue(result.getPath().endsWith(format == 0 ? "/clip.mp3" : "/clip.wav"));
            // 2000 - 500 = 1500 ms expected, within 100 ms.
            assertEquals(1500, result.duration, 100);
        }
    }

    @Test
    public void stepsStopAtTheirBounds() throws Exception {
        VideoToAudioActivity activity = Media.openTool(VideoToAudioActivity.class, "steps.mp3", 4);
        activity.binding.rangeBar.setSelectedLeftValue(1500);
        // Starting from 1500 ms, two presses are expected to leave the left end at 500 ms.
        activity.findViewById(R.id.trimStartButton).performClick();
        activity.findViewById(R.id.trimStartButton).performClick();
        assertEquals(500L, activity.binding.rangeBar.getSelectedLeftValue());

        activity.binding.rangeBar.setSelectedRightValue(2400);
        // Starting from 2400 ms, two presses are expected to leave the right end at 1400 ms.
        activity.findViewById(R.id.trimEndButton).performClick();
        activity.findViewById(R.id.trimEndButton).performClick();
        assertEquals(1400L, activity.binding.rangeBar.getSelectedRightValue());
    }
}

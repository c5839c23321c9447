/*
 * Each test opens a tool through Media.openTool and drives it through its bars and buttons. Output
 * checks save, accept with Media.confirm, then read the result from Media.runToPreview: its
 * duration for speed and pitch, and its file, probed by ffprobe, for bitrate. Playback checks go
 * through ShadowMediaPlayer and the shadow AudioManager.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Speed and pitch, and bitrate. */
@RunWith(RobolectricTestRunner.class)
public class SpeedBitrateTest {
    /**
     * Sets both bars, saves and returns the output length in ms. The speed test's asserts compare
     * this value against millisecond figures.
     */
    private static int speedOutput(long speed, long pitch) throws Exception {
        SpeedActivity activity = Media.openTool(SpeedActivity.class, "speed.mp3", 3);
        activity.binding.speedBar.setSelectedRightValue(speed);
        activity.binding.pitchBar.setSelectedRightValue(pitch);
        activity.findViewById(R.id.saveButton).performClick();
        Media.confirm();
        return Media.runToPreview(activity).duration;
    }

    @Test
    public void speedShortensAndPitchAloneKeepsTheLength() throws Exception {
        // Speed 100 keeps the length at 3000 ms, so speed 150 should give 3000 × 100 / 150 = 2000
        // ms. Pitch 150 at speed 100 must leave 3000 ms. Both allow 150 ms of slack either way.
        assertEquals(2000, speedOutput(150, 100), 150);
        assertEquals(3000, speedOutput(100, 150), 150);
    }

    @Test
    public void speedAndPitchStopAt50And200AndPlayingAsksForFocus() throws Exception {
        SpeedActivity activity = Media.openTool(SpeedActivity.class, "bounds.mp3", 1);
        activity.binding.speedBar.setSelectedRightValue(51);
        // Two minus presses from 51 end at 50, and two plus presses from 199 end at 200, so
        // neither bar moves past its bound.
        activity.findViewById(R.id.speedMinusButton).performClick();
        activity.findViewById(R.id.speedMinusButton).performClick();
        assertEquals(50L, activity.binding.speedBar.getSelectedRightValue());
        activity.binding.pitchBar.setSelectedRightValue(199);
        activity.findViewById(R.id.pitchPlusButton).performClick();
        activity.findViewById(R.id.pitchPlusButton).performClick();
        assertEquals(200L, activity.binding.pitchBar.getSelectedRightValue());

        AudioManager audio = activity.getSystemService(AudioManager.class);
        // No focus request exists before play, so the one found afterwards must come from the play
        // button.
        assertNull(shadowOf(audio).getLastAudioFocusRequest());
        activity.findViewById(R.id.playButton).performClick();
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
    }

    @Test
    public void bitrate64GivesA64kbpsFile() throws Exception {
        BitrateActivity activity = Media.openTool(BitrateActivity.class, "rate.mp3", 2);
        activity.binding.rangeBar.setSelectedRightValue(64);
        activity.findViewById(R.id.saveButton).performClick();
        Media.confirm();
        String path = Media.runToPreview(activity).getPath();
        // Using csv=p=0 makes ffprobe print only the format's bit_rate, in bits per second. The
        // bar value 64 should therefore give 64000 ±4000.
        double bitRate = Double.parseDouble(Media.run("ffprobe", "-v", "error", "-show_entries", "format=bit_rate",
                "-of", "csv=p=0", path).trim());
        assertEquals(64000, bitRate, 4000);
    }

    @Test
    public void playPauseAndResume() throws Exception {
        BitrateActivity activity = Media.openTool(BitrateActivity.class, "play.mp3", 2);
        // ShadowMediaPlayer rejects a data source that has no registered MediaInfo. This one is
        // 2000 ms long with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.songModel.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        activity.binding.playerControls.playPauseButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.binding.playerControls.playPauseButton.performClick();
        assertTrue(activity.isPaused);
        assertFalse(activity.mediaPlayer.isPlaying());
        activity.binding.playerControls.playPauseButton.performClick();
        assertFalse(activity.isPaused);
        assertTrue(activity.mediaPlayer.isPlaying());
    }
}

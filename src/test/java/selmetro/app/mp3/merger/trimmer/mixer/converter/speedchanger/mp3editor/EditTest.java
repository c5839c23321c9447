/*
 * Robolectric tests that run the cut, omit and split screens on short generated audio and check
 * the files they write, measured with ffmpeg. Media.openTool opens a screen on a named file of a
 * given length, which the assertions treat as seconds: omit on 4 less a 1000 ms range expects 3000
 * ms. Processing runs asynchronously, so tests idle the looper in 50 ms steps, up to 200 times,
 * until the dialog or scanner state they expect appears. drag sends fake touches to a
 * RangeProgressBar.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.editor.handlers.util.FileConstants;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.musicBar.FixedMusicBar;

/** Cut, omit and split. */
@RunWith(RobolectricTestRunner.class)
public class EditTest {
    /** Drags the thumb nearest to from over to the value to. */
    static void drag(RangeProgressBar bar, long max, long from, long to) {
        // Repeats the bar's own mapping, with r as its thumb radius and a minimum of 0; for width
        // 220 and height 40, value 1000 of 3000 lands at x = 10 + 200 × 1000 / 3000 ≈ 76.7.
        float r = bar.getHeight() / 4f;
        // A down at from picks the thumb nearest to it, and a move to to then drags that thumb; no
        // up is sent, and the bar makes no change on one anyway.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE}) {
            long value = action == MotionEvent.ACTION_DOWN ? from : to;
            float x = r + (bar.getWidth() - 2 * r) * value / max;
            // y is set to r, inside the bar's height; the bar only reads x.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, r, 0));
        }
    }

    @Test
    public void cutOutputLastsTheRangeCarriesTheTypedTagsAndFadesOutToItsEnd() throws Exception {
        CutActivity cut = Media.openTool(CutActivity.class, "cut.mp3", 4);
        // Set in code without the callback, selecting 1000 to 2500 ms, so the file is expected to
        // last 1500 ms within 150.
        cut.binding.rangeBar.setSelectedLeftValue(1000);
        cut.binding.rangeBar.setSelectedRightValue(2500);
        cut.findViewById(R.id.saveButton).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.nameEdit)).setText("Take #2");
        ((EditText) save.findViewById(R.id.artistEdit)).setText("Typed Artist");
        ((EditText) save.findViewById(R.id.albumEdit)).setText("Typed Album");
        Media.confirm();
        SongModel result = Media.runToPreview(cut);
        // The typed name, including its space and #, must become the file name unchanged.
        assertTrue(result.path, result.path.endsWith("/Take #2.mp3"));
        assertEquals(1500, result.duration, 150);
        assertEquals("Typed Artist, Typed Album", result.artist + ", " + result.album);
        // -sseof -0.4 reads only the last 0.4 s, and volumedetect prints max_volume, which the
        // regex pulls out of the output.
        String end = Media.run("ffmpeg", "-sseof", "-0.4", "-i", result.path, "-af", "volumedetect", "-f", "null", "-");
        double loudest = Double.parseDouble(end.replaceAll("(?s).*max_volume: (\\S+) dB.*", "$1"));
        // The tail must still peak above -40 dB, so the audio isn't silent before the range ends.
        assertTrue("the last 0.4 s peak at " + loudest + " dB", loudest > -40);
    }

    @Test
    public void aCutOfANonAudioSongShowsTheFailureAndNoPreview() throws Exception {
        CutActivity cut = Media.openTool(CutActivity.class, "notaudio.mp3", 2);
        // Overwrites the generated tone with text, so ffmpeg can't decode it.
        Files.write(Paths.get(cut.song.getPath()), "not audio".getBytes());
        cut.findViewById(R.id.saveButton).performClick();
        Media.confirm();
        String failed = cut.getString(R.string.process_failed);
        // Polls up to 200 × 50 ms, about 10 s, for the failure message.
        for (int i = 0; i < 200 && !failed.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()); i++) {
            Media.idle(50);
        }
        assertEquals(failed, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // No activity was started, so no preview opened.
        assertNull(shadowOf(cut).getNextStartedActivity());
    }

    @Test
    public void aSilentSongDrawsFlatBarsOnTheCutScreen() throws Exception {
        // Only the generated tone's folder is reused; the test writes its own 2 s silent mono WAV
        // there with ffmpeg's anullsrc source.
        File silence = new File(Media.tone("silence.mp3", 0.1).getParentFile(), "silence.wav");
        Media.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "anullsrc=sample_rate=44100:channel_layout=mono", "-t", "2", silence.getPath());
        FixedMusicBar bar = Media.openTool(CutActivity.class, silence).binding.musicBar;
        // Draws once onto a bitmap the bar's size, which is when the bars are read; there must
        // then be one height per bar, all equal.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(bar.barCount, bar.barHeights.length);
        for (int height : bar.barHeights) {
            assertEquals(bar.barHeights[0], height);
        }
    }

    @Test
    public void trimStepStopsAtZeroAndNextChangesTheStep() throws Exception {
        CutActivity cut = Media.openTool(CutActivity.class, "trim.mp3", 4);
        cut.binding.rangeBar.setSelectedLeftValue(1500);
        cut.findViewById(R.id.trimLeftButton).performClick();
        assertEquals(500L, cut.binding.rangeBar.getSelectedLeftValue());
        // From 1500, a 1 s step reached 500; this second press leaves 500, since another step
        // would go below 0.
        cut.findViewById(R.id.trimLeftButton).performClick();
        assertEquals(500L, cut.binding.rangeBar.getSelectedLeftValue());

        assertEquals("Step: 1.0 s", cut.binding.stepText.getText().toString());
        // Next switches the step to 5 s, so from 5500 one press gives 500.
        cut.findViewById(R.id.nextButton).performClick();
        assertEquals("Step: 5.0 s", cut.binding.stepText.getText().toString());
        cut.binding.rangeBar.setSelectedLeftValue(5500);
        cut.findViewById(R.id.trimLeftButton).performClick();
        assertEquals(500L, cut.binding.rangeBar.getSelectedLeftValue());
    }

    @Test
    public void anUnplayableSongLeavesTheScreen() throws Exception {
        CutActivity cut = Media.openTool(CutActivity.class, "bad.mp3", 1);
        // The shadow player throws this IOException for this path, so pressing play meets an
        // unplayable file.
        ShadowMediaPlayer.addException(DataSource.toDataSource(cut.song.getPath()), new IOException("unplayable"));
        cut.binding.playButton.performClick();
        assertEquals(cut.getString(R.string.cannot_play), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Running the looper after the dismiss lets the activity finish.
        Media.idle(0);
        assertTrue(cut.isFinishing());
    }

    @Test
    public void omitOutputLastsTheSongLessTheRange() throws Exception {
        OmitActivity omit = Media.openTool(OmitActivity.class, "omit.mp3", 4);
        // Removes 1000 to 2000 ms from a 4 s song, leaving 3000 ms.
        omit.rangeBar.setSelectedLeftValue(1000);
        omit.rangeBar.setSelectedRightValue(2000);
        omit.findViewById(R.id.saveButton).performClick();
        Media.confirm();
        assertEquals(3000, Media.runToPreview(omit).duration, 150);
    }

    @Test
    public void splitWritesTwoPartsThatAddUp() throws Exception {
        SplitActivity split = Media.openTool(SplitActivity.class, "split.mp3", 3);
        // The down at mid-song picks the right thumb, where onCreate put it, and drags it to 1000
        // ms; the 60 ms tolerance covers the rounding from value to pixels and back.
        drag(split.binding.rangeBar, split.song.duration, split.song.duration / 2, 1000);
        assertEquals(1000, split.splitPoint, 60);
        split.findViewById(R.id.saveButton).performClick();
        // Waits for ffmpeg to finish and for scanFile to record both part paths.
        for (int i = 0; i < 200 && ShadowMediaScannerConnection.getSavedPaths().size() < 2; i++) {
            Media.idle(50);
        }
        // The device's media scanner reports both parts scanned.
        SplitActivity.SplitScanClient scanner = new SplitActivity.SplitScanClient(split);
        // A fresh client counts to two here and then posts the completion to the UI thread.
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            scanner.onScanCompleted(path, null);
        }
        // Runs the posted runnable, so the success dialog appears.
        Media.idle(0);
        assertEquals(split.getString(R.string.sucess_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The part files are named from the song's title, "split", plus _part1 and _part2.
        File folder = new File(FileConstants.musicDir(), FileConstants.SPLIT_FOLDER);
        double first = Media.seconds(new File(folder, "split_part1.mp3").getPath());
        double second = Media.seconds(new File(folder, "split_part2.mp3").getPath());
        // Part one must last up to the split point, and both parts together the whole song, each
        // within 0.1 s.
        assertEquals(split.splitPoint / 1000.0, first, 0.1);
        assertEquals(split.song.duration / 1000.0, first + second, 0.1);
    }
}

package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;

import app.editor.handlers.audio.AudioUtils;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/** Test media made with Debian's ffmpeg, and waits for the app's background work. */
final class Media {
    private Media() {
    }

    /** Runs a command line tool and returns what it printed; fails on a non-zero exit. */
    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = process.getInputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        assertTrue(Arrays.toString(command) + "\n" + out, process.waitFor() == 0);
        return out.toString("UTF-8");
    }

    /** A sine tone of the given length in seconds, as a file under the device's Music folder. */
    static File tone(String name, double seconds) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
        dir.mkdirs();
        File file = new File(dir, name);
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100:duration=" + seconds,
                "-metadata", "artist=Tester", "-metadata", "album=Tones", file.getPath());
        return file;
    }

    /** The file's length in seconds, read by ffprobe. */
    static double seconds(String path) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim());
    }

    /** Lets the main looper run until the activity starts another one; fails after 60 s. */
    static Intent awaitStarted(Activity activity) throws Exception {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        assertNotNull("no activity started", null);
        return null;
    }

    /** A tool screen opened on a tone of the given length, as SongSelector opens it. */
    static <T extends Activity> T openTool(Class<T> tool, String name, double seconds) throws Exception {
        return openTool(tool, tone(name, seconds));
    }

    static <T extends Activity> T openTool(Class<T> tool, File file) {
        SongModel song = AudioUtils.loadSong(file.getPath(), RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), tool).putExtra(AppUtils.EXTRA_SONG, song);
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /** Presses OK on the dialog on top. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the command that the tool handed to PerformCommand, and returns the previewed result. */
    static SongModel runToPreview(Activity tool) throws Exception {
        Intent perform = awaitStarted(tool);
        Activity performCommand = Robolectric.buildActivity(PerformCommand.class, perform).setup().get();
        return (SongModel) awaitStarted(performCommand).getSerializableExtra(AppUtils.EXTRA_SONG);
    }

    /** Lets the main looper run for the given time while background work goes on. */
    static void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}

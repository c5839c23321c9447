/*
 * Runs PerformCommand on commands the test builds and checks what happens next. perform wraps a
 * command and its output path in a ProcessModel and starts the activity with it under
 * "process_model". A finished job should open SongPreviewProActivity on the output, show a
 * percentage and finish. Cancelling through the back button and a confirmed checkbox dialog should
 * end the ffmpeg child process and open nothing. A failing command should show process_failed.
 * perform and confirmToggle are also used by other test classes.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.editor.command.CommandText;
import app.editor.handlers.process.ProcessModel;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

@RunWith(RobolectricTestRunner.class)
public class PerformCommandTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The output path is made first and set on the builder before build(), so the stored command
     * carries it. duration is the expected length in ms; for example, perform(builder, "out.mp3",
     * 1500) writes under the Cut folder, ending in "/Audio Editor/Cut/out.mp3" per the first test.
     */
    static PerformCommand perform(CmdModel.CommandBuilder builder, String name, int duration) {
        Context context = RuntimeEnvironment.getApplication();
        ProcessModel model = new ProcessModel();
        model.outputPath = AppUtils.createOutputPath(context, FileConstants.CUT_FOLDER, FileConstants.CUT_FOLDER + name, name, "", "", duration, model);
        builder.setOutput(model.outputPath);
        model.command = builder.build();
        model.duration = duration;
        Intent intent = new Intent(context, PerformCommand.class).putExtra("process_model", model);
        return Robolectric.buildActivity(PerformCommand.class, intent).setup().get();
    }

    /**
     * Expects the latest dialog's view to be a CheckBox: ticks it, presses OK, then idles the main
     * looper so work posted by the click runs before the caller checks results.
     */
    static void confirmToggle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) shadowOf(dialog).getView()).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commandRunsAndPreviewOpensOnOutput() throws Exception {
        // The input is a 3 s tone, and "-t" with 1500 ms asks ffmpeg for 1.5 s of it at a 64k
        // bitrate.
        File in = Media.tone("in.mp3", 3);
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        CommandText.putPair(builder, "-i", in.getPath(), "-");
        builder.addPair("-t", AppUtils.formatTime(1500));
        CommandText.putKeyedLast("bitrate_tag", CommandText.textOf("-"), builder, "64k");
        PerformCommand activity = perform(builder, "out.mp3", 1500);

        Intent next = Media.awaitStarted(activity);
        assertEquals(SongPreviewProActivity.class.getName(), next.getComponent().getClassName());
        SongModel song = (SongModel) next.getSerializableExtra(AppUtils.EXTRA_SONG);
        assertTrue(song.getPath().endsWith("/Audio Editor/Cut/out.mp3"));
        assertEquals(1500, song.duration, 100);
        // The progress text is expected to be digits followed by a percent sign, such as "100%".
        assertTrue(activity.binding.progressText.getText().toString().matches("\\d+%"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelStopsTheProcessAndFinishes() throws Exception {
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        // -re makes ffmpeg read input at its native rate, so the 60 s sine keeps the process alive
        // long past the one-second idle below.
        builder.addArg("-re");
        builder.addPair("-f", "lavfi");
        builder.addPair("-i", "sine=duration=60");
        PerformCommand activity = perform(builder, "long.mp3", 60000);
        Media.idle(1000);
        // Exactly one ffmpeg child of the test JVM should be running; the Media.run calls wait for
        // their own processes to end.
        assertEquals(1, ffmpegProcesses());

        activity.findViewById(R.id.backButton).performClick();
        // The back button is expected to raise the checkbox dialog; confirming it cancels the job.
        confirmToggle();
        assertTrue(activity.isFinishing());
        Media.idle(1000);
        // One more second should be enough for the child to be gone, and no preview may have
        // started.
        assertEquals(0, ffmpegProcesses());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedCommandSaysSoAndOpensNoPreview() throws Exception {
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        // ffmpeg fails on a missing input; the 1.5 s idle gives the failure time to reach the main
        // looper.
        builder.addPair("-i", "/no/such/file.mp3");
        PerformCommand activity = perform(builder, "none.mp3", 1000);
        Media.idle(1500);
        assertEquals(context.getString(R.string.process_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Counts descendant processes of this JVM whose executable path ends with "ffmpeg"; processes
     * whose command is unavailable count as "" and are skipped.
     */
    private static long ffmpegProcesses() {
        return ProcessHandle.current().descendants()
                .filter(process -> process.info().command().orElse("").endsWith("ffmpeg")).count();
    }
}

/*
 * Runs an ffmpeg command asynchronously and reports on it. onCreate reads the ProcessModel from
 * the "process_model" extra and starts FFmpegKit with its arguments, registering this activity for
 * both the statistics and the completion callbacks. Both callbacks arrive off the main thread, so
 * each posts its UI work through runOnUiThread. Success opens the preview through
 * PreviewLaunchRunnable, and a failure shows a message that finishes the screen. Back asks through
 * ToggleDialog before CancelCommandCallback acts.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import app.editor.handlers.CancelCommandCallback;
import app.editor.handlers.PerformBackListener;
import app.editor.handlers.PreviewLaunchRunnable;
import app.editor.handlers.ProgressUpdateRunnable;
import app.editor.handlers.dialog.ToggleDialog;
import app.editor.handlers.process.ProcessModel;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.WaveAnimation;

/**
 * Runs the "process_model" command of an editing screen, shows its progress, and opens the result's
 * preview when ffmpeg succeeds.
 */
public class PerformCommand extends AppCompatActivity implements FFmpegSessionCompleteCallback, StatisticsCallback {
    public ProcessModel commandInfo;
    public Binding binding;

    public static final class Binding {
        public final TextView progressText;
        public final TextView timeText;

        public Binding(Activity activity) {
            this.progressText = activity.findViewById(R.id.progressText);
            this.timeText = activity.findViewById(R.id.timeText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perform_command);
        binding = new Binding(this);
        ((WaveAnimation) findViewById(R.id.waveAnimation)).setColor(getResources().getColor(R.color.colorAccent));
        findViewById(R.id.backButton).setOnClickListener(new PerformBackListener(this));
        commandInfo = (ProcessModel) getIntent().getSerializableExtra("process_model");
        FFmpegKit.executeWithArgumentsAsync(commandInfo.command.args, this, this);
    }

    /** Progress: the percent of the expected length written so far, -1 if the length is unknown. */
    @Override
    public void apply(Statistics statistics) {
        // getTime is the output time written so far, in milliseconds. For example, 30000 of a
        // 60000 duration gives 50, and anything past the end is held at 100. A duration of 0 or
        // less gives -1 instead of dividing by zero.
        int percent = commandInfo.duration > 0 ? (int) Math.min(100, statistics.getTime() * 100 / commandInfo.duration) : -1;
        // The elapsed output time is formatted as text for the second label.
        runOnUiThread(new ProgressUpdateRunnable(this, percent, AppUtils.formatTime((long) statistics.getTime())));
    }

    @Override
    public void apply(FFmpegSession session) {
        // A cancelled session takes neither branch, so the screen stays as it is.
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            runOnUiThread(new PreviewLaunchRunnable(this));
        } else if (!ReturnCode.isCancel(session.getReturnCode())) {
            runOnUiThread(() -> AppUtils.showMessage(this, getString(R.string.process_failed), dialog -> finish()));
        }
    }

    /** Back asks before it cancels the running command. */
    @Override
    public void onBackPressed() {
        // The dialog replaces the default Back behaviour, so the activity isn't finished here.
        ToggleDialog dialog = new ToggleDialog(this);
        dialog.callback = new CancelCommandCallback(this);
        dialog.show();
    }
}

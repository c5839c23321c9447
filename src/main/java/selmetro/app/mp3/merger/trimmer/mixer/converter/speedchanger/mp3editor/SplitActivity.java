/*
 * Cuts a song in two at a chosen millisecond with FFmpegKit, then has both parts indexed by the
 * media scanner. onCreate puts the range bar's right thumb at half the song and mirrors that value
 * into splitPoint through updateSplitPoint, which stores it and shows it as a time. save builds
 * one ffmpeg command with two outputs and runs it asynchronously; on success it scans both paths,
 * and SplitScanClient counts the scan callbacks before handing over to the UI thread. On failure,
 * the processing dialog closes and a failure message shows.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;

import app.editor.command.CommandText;
import app.editor.handlers.SplitBackListener;
import app.editor.handlers.SplitRangeListener;
import app.editor.handlers.SplitScanCompleteRunnable;
import app.editor.handlers.dialog.ProcessingDialog;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import app.editor.text.TextFormat;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * Splits the song in two at the point on the range bar's right thumb.
 */
public class SplitActivity extends AppCompatActivity {
    public SongModel song;
    public Binding binding;
    /**
     * Created anew by each save; the failure path dismisses it on the UI thread.
     */
    public ProcessingDialog progressDialog;
    /**
     * Split position in milliseconds, passed to ffmpeg as text through AppUtils.formatTime.
     */
    public long splitPoint;

    public static final class Binding {
        public final RangeProgressBar rangeBar;
        public final TextView pointText;

        public Binding(Activity activity) {
            this.rangeBar = activity.findViewById(R.id.rangeBar);
            this.pointText = activity.findViewById(R.id.rangeText);
        }
    }

    /** Once both parts are scanned, closes the dialog and tells the user. */
    public static final class SplitScanClient implements MediaScannerConnection.OnScanCompletedListener {
        public final SplitActivity splitActivity;
        /**
         * Counts completed scans, since scanFile reports each path with a separate callback.
         */
        private int scanned;

        public SplitScanClient(SplitActivity splitActivity) {
            this.splitActivity = splitActivity;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // The pre-increment makes the second callback, and only that one, post the completion;
            // runOnUiThread moves it to the UI thread.
            if (++scanned == 2) {
                splitActivity.runOnUiThread(new SplitScanCompleteRunnable(this));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split);
        binding = new Binding(this);
        song = (SongModel) getIntent().getSerializableExtra(AppUtils.EXTRA_SONG);
        ((TextView) findViewById(R.id.titleText)).setText(song.title);
        binding.rangeBar.setRangeValues(0, song.duration);
        binding.rangeBar.setRangeChangeCallback(new SplitRangeListener(this));
        // Setting the thumb in code doesn't call the listener, so the split point is set directly
        // to match, e.g. 90000 for a 180000 ms song.
        binding.rangeBar.setSelectedRightValue(song.duration / 2);
        updateSplitPoint(song.duration / 2);
        findViewById(R.id.backButton).setOnClickListener(new SplitBackListener(this));
        findViewById(R.id.saveButton).setOnClickListener(view -> save());
    }

    public void updateSplitPoint(Number point) {
        splitPoint = point.longValue();
        binding.pointText.setText(AppUtils.formatTime(splitPoint));
    }

    /** Writes the parts before and after the split point, then has them scanned. */
    private void save() {
        progressDialog = new ProcessingDialog(this);
        progressDialog.show();
        String[] parts = new String[2];
        // Both outputs share the title, so a song titled demo gives demo_part1 and demo_part2,
        // each tagged with the song's artist and album.
        for (int i = 0; i < 2; i++) {
            String name = song.title + "_part" + (i + 1);
            parts[i] = AppUtils.createOutputPath(this, FileConstants.SPLIT_FOLDER,
                    TextFormat.concat(FileConstants.SPLIT_FOLDER, name, ".mp3"), name, song.artist, song.album, 0, null);
        }
        // The resulting args are -y -i <song> -t <point> <part1> -ss <point> <part2>. -t limits
        // the first output to the start up to the point, -ss makes the second skip to it, and -y
        // overwrites existing files.
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        builder.addPair("-i", song.getPath());
        builder.addPair("-t", AppUtils.formatTime(splitPoint));
        builder.addArg(parts[0]);
        builder.addPair("-ss", AppUtils.formatTime(splitPoint));
        builder.setOutput(parts[1]);
        // FFmpegKit calls back off the UI thread, so the dialog and message work below goes
        // through runOnUiThread.
        FFmpegKit.executeWithArgumentsAsync(builder.build().args, session -> {
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                // Both paths go to one scan, and the client waits for the second callback.
                MediaScannerConnection.scanFile(this, parts, null, new SplitScanClient(this));
            } else {
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    showMessage(this, getString(R.string.process_failed));
                });
            }
        }, null);
    }

    public void showMessage(Context context, String message) {
        AppUtils.showMessage(context, message, null);
    }
}

/*
 * Sets up taking the audio out of a video file: it reads the path from the intent's SongModel,
 * measures the length with AudioUtils.loadSong, and lets the user choose a range and an output
 * format. The range bar spans that length, and updateRange shows the chosen span as text. The
 * spinner's selection lands in format, which stays mp3 until another item is picked. The trim and
 * save buttons' listeners receive this activity and work from its public source, format and
 * binding.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.editor.handlers.VideoToAudioBackOnDismissListener;
import app.editor.handlers.RangeChangeListener;
import app.editor.handlers.ShowConvertDialogClickListener;
import app.editor.handlers.VideoRightTrimClickListener;
import app.editor.handlers.VideoLeftTrimClickListener;
import app.editor.handlers.audio.AudioUtils;
import app.editor.handlers.model.MediaSource;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * Takes the audio of a range of the picked video, in the chosen format.
 */
public class VideoToAudioActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public MediaSource source;
    public String format = "mp3";
    public Binding binding;

    public static final class Binding {
        public final RangeProgressBar rangeBar;
        public final TextView rangeText;

        public Binding(Activity activity) {
            this.rangeBar = activity.findViewById(R.id.rangeBar);
            this.rangeText = activity.findViewById(R.id.rangeText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_audio);
        binding = new Binding(this);
        // Only the path of the passed SongModel is used; the title shown is the file's own name.
        String path = ((SongModel) getIntent().getSerializableExtra(AppUtils.EXTRA_SONG)).getPath();
        source = new MediaSource(new File(path).getName(), path);
        ((TextView) findViewById(R.id.titleText)).setText(source.name);
        int duration = AudioUtils.loadSong(path, this).duration;
        // A length of 0 shows the cannot-open message with a dismiss listener built on this
        // activity; setup below still runs, leaving a 0 to 0 range.
        if (duration == 0) {
            AppUtils.showMessage(this, getString(R.string.cannot_open_video), new VideoToAudioBackOnDismissListener(this));
        }
        binding.rangeBar.setRangeValues(0, duration);
        binding.rangeBar.setRangeChangeCallback(new RangeChangeListener(this));
        // Shows the full span at the start, since setRangeValues doesn't call the range callback.
        updateRange(0, duration);
        ((Spinner) findViewById(R.id.formatSpinner)).setOnItemSelectedListener(this);
        findViewById(R.id.trimStartButton).setOnClickListener(new VideoLeftTrimClickListener(this));
        findViewById(R.id.trimEndButton).setOnClickListener(new VideoRightTrimClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new ShowConvertDialogClickListener(this));
    }

    public void updateRange(Number left, Number right) {
        binding.rangeText.setText(AppUtils.formatRange(left, right));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner item's text becomes the format string as it stands.
        format = parent.getItemAtPosition(position).toString();
    }

    /**
     * Nothing to do here: format keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

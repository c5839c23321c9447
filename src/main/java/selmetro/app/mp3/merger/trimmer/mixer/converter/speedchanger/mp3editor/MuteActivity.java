/*
 * Lets the user mark a range of a song on a range bar and play from the range's start. The save
 * and navigation buttons are handled by listeners that receive this activity. onCreate reads the
 * song from the intent, spans the bar from 0 to the song's duration and shows that range, and
 * MuteRangeChangeListener reports later moves through updateRange. The play button switches
 * between startPlayback and stopPlayback, and a non-null mediaPlayer means playback is running;
 * onDestroy releases it.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.editor.handlers.MuteBackClickListener;
import app.editor.handlers.MuteApplyListener;
import app.editor.handlers.MuteNextClickListener;
import app.editor.handlers.MuteRangeChangeListener;
import app.editor.handlers.MuteLeftTrimClickListener;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * Silences a range of the song.
 */
public class MuteActivity extends AppCompatActivity {
    public SongModel songModel;
    public Binding binding;
    private MediaPlayer mediaPlayer;

    /**
     * Looks the three views up once so the listeners and updateRange can reuse them. It must be
     * built after setContentView, or every lookup comes back null.
     */
    public static final class Binding {
        public final RangeProgressBar rangeBar;
        public final TextView rangeText;
        public final TextView stepText;

        public Binding(Activity activity) {
            this.rangeBar = activity.findViewById(R.id.rangeBar);
            this.rangeText = activity.findViewById(R.id.rangeText);
            this.stepText = activity.findViewById(R.id.stepText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mute);
        binding = new Binding(this);
        songModel = (SongModel) getIntent().getSerializableExtra(AppUtils.EXTRA_SONG);
        ((TextView) findViewById(R.id.titleText)).setText(songModel.title);
        binding.rangeBar.setRangeValues(0, songModel.duration);
        binding.rangeBar.setRangeChangeCallback(new MuteRangeChangeListener(this));
        // Shows the full span as the starting range, before the bar is ever moved.
        updateRange(0, songModel.duration);
        binding.stepText.setText(AppUtils.getStepLabel(this));
        findViewById(R.id.backButton).setOnClickListener(new MuteBackClickListener(this));
        findViewById(R.id.playButton).setOnClickListener(view -> {
            if (mediaPlayer != null) {
                stopPlayback();
            } else {
                startPlayback();
            }
        });
        findViewById(R.id.trimLeftButton).setOnClickListener(new MuteLeftTrimClickListener(this));
        findViewById(R.id.nextButton).setOnClickListener(new MuteNextClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new MuteApplyListener(this));
    }

    /**
     * Called with the bar's current ends, for example 0 and the duration at start;
     * AppUtils.formatRange turns them into the label text.
     */
    public void updateRange(Number left, Number right) {
        binding.rangeText.setText(AppUtils.formatRange(left, right));
    }

    /** Plays the song from the range's start. */
    private void startPlayback() {
        // MediaPlayer.create returns null when the file can't be prepared. mediaPlayer then stays
        // null, so the next tap tries again. Playback starts at the left end in milliseconds: a
        // left value of 12500 seeks to 12.5 s.
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(new File(songModel.getPath())));
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(binding.rangeBar.getSelectedLeftValue().intValue());
            mediaPlayer.start();
        }
    }

    public void stopPlayback() {
        // Setting the field to null after release is what makes the play button start a fresh
        // player on its next tap.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlayback();
    }
}

/*
 * Screen that trims a song to a range. onCreate loads the SongModel from the Intent, feeds the
 * file to the waveform bar, sets the range bar to span 0 to the song's duration in ms, and hands
 * the buttons to handler classes. startPlayback makes a fresh MediaPlayer, prepares it
 * asynchronously and gives the prepared callback to PlayerPreparedListener. progressRunnable then
 * keeps playback inside the selected range and moves the waveform's progress. mediaPlayer is null
 * whenever no player is held.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.IOException;

import app.editor.handlers.CutBackOnDismissListener;
import app.editor.handlers.CutLeftTrimClickListener;
import app.editor.handlers.CutNextClickListener;
import app.editor.handlers.CutPlayPauseClickListener;
import app.editor.handlers.PlayerPreparedListener;
import app.editor.handlers.ShowOptionsClickListener;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.musicBar.FixedMusicBar;

/**
 * Cuts a range out of the song: the waveform, the range bar, playback of the range, and the save
 * dialog.
 */
public class CutActivity extends AppCompatActivity {
    public SongModel song;
    public Binding binding;
    public MediaPlayer mediaPlayer;
    public boolean paused;
    public AudioManager audioManager;
    /**
     * Any focus loss (a negative change) goes through pausePlayer, which ignores a null or idle
     * player.
     */
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener = change -> {
        if (change < 0) {
            pausePlayer();
        }
    };

    /** While the range plays: shows the position on the waveform, and stops at the range's end. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the loop when no player is held or it is not playing, so a pause stops the 100
            // ms updates.
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                return;
            }
            int position = mediaPlayer.getCurrentPosition();
            // Keeps playback between the handles. For example, with 2000–5000 selected, a position
            // of 1200 seeks to 2000 and still reposts. A position of 5000 or more pauses and
            // returns without reposting, so the range plays once.
            if (position < binding.rangeBar.getSelectedLeftValue().intValue()) {
                mediaPlayer.seekTo(binding.rangeBar.getSelectedLeftValue().intValue());
            } else if (position >= binding.rangeBar.getSelectedRightValue().intValue()) {
                mediaPlayer.pause();
                binding.playButton.setImageResource(R.drawable.ic_play_player);
                return;
            }
            binding.musicBar.setProgress(position);
            binding.rangeBar.postDelayed(this, 100);
        }
    };

    /**
     * Views looked up once after setContentView; the handlers reach them through the public
     * binding field.
     */
    public static final class Binding {
        public final RangeProgressBar rangeBar;
        public final TextView rangeText;
        public final TextView stepText;
        public final ImageView playButton;
        public final FixedMusicBar musicBar;

        public Binding(Activity activity) {
            this.rangeBar = activity.findViewById(R.id.rangeBar);
            this.rangeText = activity.findViewById(R.id.rangeText);
            this.stepText = activity.findViewById(R.id.stepText);
            this.playButton = activity.findViewById(R.id.playButton);
            this.musicBar = activity.findViewById(R.id.musicBar);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut);
        binding = new Binding(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        song = (SongModel) getIntent().getSerializableExtra(AppUtils.EXTRA_SONG);
        ((TextView) findViewById(R.id.titleText)).setText(song.title);
        // A file that can't be opened only prints the stack trace, and the screen carries on.
        try {
            binding.musicBar.setAudioStream(new FileInputStream(song.getPath()), song.duration);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both bars work in milliseconds, so the range bar spans the whole song. The callback
        // shows the chosen range as time text, and the direct call fills that text for the full
        // song at the start.
        binding.rangeBar.setRangeValues(0, song.duration);
        binding.rangeBar.setRangeChangeCallback((bar, left, right) -> updateRange(left, right));
        updateRange(0, song.duration);
        binding.stepText.setText(AppUtils.getStepLabel(this));
        binding.playButton.setOnClickListener(new CutPlayPauseClickListener(this));
        findViewById(R.id.trimLeftButton).setOnClickListener(new CutLeftTrimClickListener(this));
        findViewById(R.id.nextButton).setOnClickListener(new CutNextClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new ShowOptionsClickListener(this));
    }

    public void updateRange(Number left, Number right) {
        binding.rangeText.setText(AppUtils.formatRange(left, right));
    }

    /** Plays the selected range from its start; a song that can't be played leaves the screen. */
    public void startPlayback() {
        // Releasing first means a second tap never leaves two players alive.
        releasePlayer();
        // Focus is requested before the data source is set, so it is asked for even when the file
        // then fails.
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(song.getPath());
        } catch (IOException e) {
            mediaPlayer = null;
            // On failure the dismiss listener is given this screen, which is left once the message
            // closes.
            AppUtils.showMessage(this, getString(R.string.cannot_play), new CutBackOnDismissListener(this));
            return;
        }
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        // prepareAsync returns at once and nothing here calls start, so the pause icon and
        // paused=false are set before the prepared callback runs.
        mediaPlayer.prepareAsync();
        paused = false;
        binding.playButton.setImageResource(R.drawable.ic_paus_player);
    }

    /**
     * Pauses without checks, so the caller must hold a playing player. pausePlayer is the guarded
     * form that the focus listener uses.
     */
    public void pausePlayback() {
        mediaPlayer.pause();
        paused = true;
        binding.playButton.setImageResource(R.drawable.ic_play_player);
    }

    public void pausePlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pausePlayback();
        }
    }

    /**
     * Setting the field to null after release is what lets the runnable and pausePlayer see that
     * no player is held.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }
}

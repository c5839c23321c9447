/*
 * Screen that re-encodes a song at a chosen bitrate. onCreate reads the SongModel from the Intent,
 * sets the bar to span 32 to 320, and wires the back, play and save buttons to handler classes
 * that receive this activity. Those handlers use the public fields (songModel, binding,
 * mediaPlayer, isPaused) directly. startPlayback and stopPlayback share the one MediaPlayer,
 * progressRunnable shows its position, and a loss of audio focus pauses it.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import app.editor.handlers.BitrateBackListener;
import app.editor.handlers.BitrateEffectListener;
import app.editor.handlers.BitratePlayButtonListener;
import app.editor.handlers.BitrateProgressListener;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * Re-encodes the song at the bitrate chosen on the bar (32 to 320 kb/s), with playback of the song.
 */
public class BitrateActivity extends AppCompatActivity {
    public SongModel songModel;
    public Binding binding;
    public MediaPlayer mediaPlayer;
    public boolean isPaused;
    public AudioManager audioManager;
    /**
     * Every loss kind of focus change is negative, so any loss pauses a playing song, and gains
     * are ignored.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = change -> {
        if (change < 0 && mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopPlayback();
        }
    };

    /** While playing: shows the position. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 500 ms only while playing, so a pause ends the loop until
            // startPlayback posts it again.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                binding.playerControls.timeText.setText(AppUtils.formatTime(mediaPlayer.getCurrentPosition()));
                binding.rangeBar.postDelayed(this, 500);
            }
        }
    };

    public static final class PlayerControls {
        public final ImageView playPauseButton;
        public final TextView timeText;

        public PlayerControls(View root) {
            this.playPauseButton = root.findViewById(R.id.playPauseButton);
            this.timeText = root.findViewById(R.id.timeText);
        }
    }

    /**
     * Looks the views up once so the handlers can reach them through binding. playerControls is
     * searched inside its own container.
     */
    public static final class Binding {
        public final RangeProgressBar rangeBar;
        public final TextView bitrateText;
        public final PlayerControls playerControls;

        public Binding(Activity activity) {
            this.rangeBar = activity.findViewById(R.id.rangeBar);
            this.bitrateText = activity.findViewById(R.id.rangeText);
            this.playerControls = new PlayerControls(activity.findViewById(R.id.playerControls));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bitrate);
        binding = new Binding(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        songModel = (SongModel) getIntent().getSerializableExtra(AppUtils.EXTRA_SONG);
        ((TextView) findViewById(R.id.titleText)).setText(songModel.title);
        binding.rangeBar.setRangeValues(32, 320);
        BitrateProgressListener bitrateListener = new BitrateProgressListener(this);
        binding.rangeBar.setRangeChangeCallback(bitrateListener);
        // Runs the listener once by hand with 32 and 128, so the bitrate text is filled before the
        // user touches the bar.
        bitrateListener.onRangeChanged(binding.rangeBar, 32, 128);
        findViewById(R.id.backButton).setOnClickListener(new BitrateBackListener(this));
        binding.playerControls.playPauseButton.setOnClickListener(new BitratePlayButtonListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new BitrateEffectListener(this));
    }

    /** Plays the song from its start. */
    public void startPlayback() {
        // Each call releases the old player and builds a new one, so startPlayback begins at the
        // song's start rather than resuming.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(songModel.getPath());
            // Prepares synchronously, so the call blocks until the file is ready. On an
            // IOException the player is dropped, a message is shown, and no audio focus is
            // requested.
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer = null;
            AppUtils.showMessage(this, getString(R.string.cannot_play), null);
            return;
        }
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mediaPlayer.start();
        isPaused = false;
        // The 1 ms delay makes the runnable's first run come from the view's message queue, after
        // start has returned.
        binding.rangeBar.postDelayed(progressRunnable, 1);
        binding.playerControls.playPauseButton.setImageResource(R.drawable.ic_paus_player);
    }

    /** Pauses; the play button then resumes. */
    public void stopPlayback() {
        // Guarded so that a null or already paused player is left alone. isPaused records that a
        // pause happened.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPaused = true;
            binding.playerControls.playPauseButton.setImageResource(R.drawable.ic_play_player);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources when the screen is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}

/*
 * Previews a song through an ExoPlayer while the user tunes speed and pitch with two range bars,
 * each running from 50 to 200 and starting at 100. Each bar's right thumb drives setSpeed or
 * setPitch, which rebuild the player's PlaybackParameters while keeping the other value, so the
 * two settings stay independent. A third bar spans the song, and updateEnd turns an end position
 * into the fraction kept in endRatio. Handlers built with this activity reach its public song,
 * binding, ratios, audio manager and focus listener; onDestroy releases the player.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

import app.editor.handlers.SpeedBackClickListener;
import app.editor.handlers.SpeedClickListener;
import app.editor.handlers.SpeedDecrementClickListener;
import app.editor.handlers.PitchIncrementClickListener;
import app.editor.handlers.SpeedPlayerEventListener;
import app.editor.handlers.SpeedRangeChangeListener;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * Changes speed and pitch (50 to 200 %) of the song from its start to the range bar's end, with a
 * preview at the chosen speed and pitch.
 */
public class SpeedActivity extends AppCompatActivity {
    public SongModel song;
    public Binding binding;
    /** Where the change starts and ends, as fractions of the song. */
    public float startRatio;
    public float endRatio = 1;
    public AudioManager audioManager;
    /**
     * Negative focus changes (loss, transient loss, ducking) pause the preview; a gain of focus
     * does not restart it.
     */
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener = change -> {
        if (change < 0) {
            pausePlayer();
        }
    };
    private SimpleExoPlayer player;

    /**
     * Holds the views that this screen and its handlers touch, looked up once after
     * setContentView.
     */
    public static final class Binding {
        public final RangeProgressBar speedBar;
        public final RangeProgressBar pitchBar;
        public final RangeProgressBar rangeBar;
        public final TextView speedText;
        public final TextView pitchText;

        public Binding(Activity activity) {
            this.speedBar = activity.findViewById(R.id.speedBar);
            this.pitchBar = activity.findViewById(R.id.pitchBar);
            this.rangeBar = activity.findViewById(R.id.rangeBar);
            this.speedText = activity.findViewById(R.id.speedText);
            this.pitchText = activity.findViewById(R.id.pitchText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed);
        binding = new Binding(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        song = (SongModel) getIntent().getSerializableExtra(AppUtils.EXTRA_SONG);
        ((TextView) findViewById(R.id.titleText)).setText(song.title);
        player = new SimpleExoPlayer.Builder(this).build();
        // The player is prepared here and released in onDestroy; the event listener gets this
        // activity to act on.
        player.addListener(new SpeedPlayerEventListener(this));
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(song.getPath()))));
        player.prepare();
        // Both bars share the 50 to 200 percent scale; setRangeValues puts the right thumb at 200,
        // so it is moved back to 100, normal speed and pitch.
        for (RangeProgressBar bar : new RangeProgressBar[]{binding.speedBar, binding.pitchBar}) {
            bar.setRangeValues(50, 200);
            bar.setSelectedRightValue(100);
        }
        // Only the right thumb's value counts; for example, a right value of 150 gives a playback
        // speed of 1.5.
        binding.speedBar.setRangeChangeCallback((bar, left, right) -> setSpeed(right.longValue()));
        binding.pitchBar.setRangeChangeCallback((bar, left, right) -> setPitch(right.longValue()));
        // Sets the texts and the player to 100 % directly, since moving the thumbs in code doesn't
        // fire the callbacks.
        setSpeed(100);
        setPitch(100);
        // The range bar runs over the song's duration, so its thumbs start at 0 and at the full
        // length.
        binding.rangeBar.setRangeValues(0, song.duration);
        binding.rangeBar.setRangeChangeCallback(new SpeedRangeChangeListener(this));
        findViewById(R.id.backButton).setOnClickListener(new SpeedBackClickListener(this));
        findViewById(R.id.speedMinusButton).setOnClickListener(new SpeedDecrementClickListener(this));
        findViewById(R.id.pitchPlusButton).setOnClickListener(new PitchIncrementClickListener(this));
        // Toggles playWhenReady, so the same button both starts and pauses the preview.
        findViewById(R.id.playButton).setOnClickListener(view -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        findViewById(R.id.saveButton).setOnClickListener(new SpeedClickListener(this));
    }

    /** Speed in percent, for the preview. */
    public void setSpeed(long speed) {
        binding.speedText.setText(speed + " %");
        // Keeps the current pitch; for example, speed 75 gives a rate of 0.75 at unchanged pitch.
        player.setPlaybackParameters(new PlaybackParameters(speed / 100f, player.getPlaybackParameters().pitch));
    }

    /** Pitch in percent, for the preview. */
    public void setPitch(long pitch) {
        binding.pitchText.setText(pitch + " %");
        // Keeps the current speed; for example, pitch 120 raises the pitch by a factor of 1.2 at
        // unchanged speed.
        player.setPlaybackParameters(new PlaybackParameters(player.getPlaybackParameters().speed, pitch / 100f));
    }

    /** The change ends at this point of the song (ms). */
    public void updateEnd(Number end) {
        // Float division: an end of 3000 in a 4000 ms song gives 0.75; with a duration of 0 it
        // yields Infinity, or NaN for an end of 0.
        endRatio = end.floatValue() / song.duration;
    }

    public void pausePlayer() {
        // Only clears playWhenReady, so the position is kept and the play button resumes from
        // there.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player built in onCreate; it can't be used after this.
        player.release();
    }
}

/*
 * Plays several songs at once as a preview of a mix and starts saving it. onCreate reads the song
 * list and mode from the extras that MixActivity sets. The play button switches between play,
 * which makes one MediaPlayer per song, and pausePlayer, which releases them all. The seek bar
 * sets the volume of every live player, and the save button opens ChoiceDialog with
 * MixCommandCallback as its listener.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.editor.handlers.MixPreviewBackClickListener;
import app.editor.handlers.MixCommandCallback;
import app.editor.handlers.dialog.ChoiceDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Plays the two songs together at the chosen volume, and saves the mix.
 */
public class PreviewMixing extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Extra keys shared with MixActivity, which fills them.
     */
    public static final String EXTRA_SONGS = "songs";
    public static final String EXTRA_MIX_MODE = "mix_mode";
    /** "Shortest Audio" or "Longest Audio": the mix lasts as long as the shorter or the longer song. */
    public String mixMode;
    /**
     * Must hold at least two songs, because the title reads entries 0 and 1.
     */
    public ArrayList<SongModel> songs;
    public Binding binding;
    /**
     * An empty list means stopped; the play button uses that to choose between play and
     * pausePlayer.
     */
    private final ArrayList<MediaPlayer> players = new ArrayList<>();

    public static final class Binding {
        public final SeekBar volumeSeekBar;

        public Binding(Activity activity) {
            this.volumeSeekBar = activity.findViewById(R.id.volumeSeekBar);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_mixing);
        binding = new Binding(this);
        songs = (ArrayList<SongModel>) getIntent().getSerializableExtra(EXTRA_SONGS);
        mixMode = getIntent().getStringExtra(EXTRA_MIX_MODE);
        ((TextView) findViewById(R.id.titleText)).setText(songs.get(0).title + " + " + songs.get(1).title + "\n" + mixMode);
        binding.volumeSeekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.backButton).setOnClickListener(new MixPreviewBackClickListener(this));
        findViewById(R.id.playButton).setOnClickListener(view -> {
            if (players.isEmpty()) {
                play();
            } else {
                pausePlayer();
            }
        });
        findViewById(R.id.saveButton).setOnClickListener(view -> {
            ChoiceDialog dialog = new ChoiceDialog(this);
            // Only the first song is passed to the dialog.
            dialog.song = songs.get(0);
            dialog.listener = new MixCommandCallback(this);
            dialog.show();
        });
    }

    private void play() {
        for (SongModel song : songs) {
            // A song whose player can't be created is skipped, so playback may go on with fewer
            // players than songs.
            MediaPlayer player = MediaPlayer.create(this, Uri.fromFile(new File(song.getPath())));
            if (player != null) {
                players.add(player);
            }
        }
        // Applies the bar's current volume to the new players before they start, because the bar
        // only calls back when it is moved.
        onProgressChanged(binding.volumeSeekBar, binding.volumeSeekBar.getProgress(), false);
        for (MediaPlayer player : players) {
            player.start();
        }
    }

    /**
     * Releasing instead of pausing means the next play starts every song from the beginning.
     */
    public void pausePlayer() {
        for (MediaPlayer player : players) {
            player.release();
        }
        players.clear();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        for (MediaPlayer player : players) {
            // The same factor goes to both channels of every player: progress 50 gives 0.5.
            player.setVolume(progress / 100f, progress / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any players still live when the screen goes away.
        pausePlayer();
    }
}

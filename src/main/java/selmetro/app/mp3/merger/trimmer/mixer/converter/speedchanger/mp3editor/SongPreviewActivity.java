/*
 * Shows a finished audio file with play, ringtone, alarm and share buttons. onCreate inflates the
 * layout that layout() returns, so a subclass can swap the layout and keep this wiring, and it
 * reads the song from the intent. Ringtone and alarm go through showOption, which hands confirm a
 * PreviewConfirmClickListener. confirm either asks for the write-settings grant or shows an
 * OK/Cancel dialog whose OK runs that listener. Playback uses one lazily made MediaPlayer, which
 * onDestroy releases.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.dialogs.SongOptionsDialog;
import app.editor.handlers.PreviewConfirmClickListener;
import app.editor.handlers.ShareClickListener;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * The result of an edit: play it, set it as ringtone or alarm, or share it.
 */
public class SongPreviewActivity extends AppCompatActivity {
    public SongModel song;
    private MediaPlayer mediaPlayer;

    /**
     * Overridden by SongPreviewProActivity. Any layout returned here must hold every id that
     * onCreate looks up.
     */
    protected int layout() {
        return R.layout.activity_song_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        song = (SongModel) getIntent().getSerializableExtra(AppUtils.EXTRA_SONG);
        ((TextView) findViewById(R.id.titleText)).setText(song.title);
        findViewById(R.id.playButton).setOnClickListener(view -> togglePlayback());
        findViewById(R.id.ringtoneButton).setOnClickListener(view -> showOption(1));
        findViewById(R.id.alarmButton).setOnClickListener(view -> showOption(2));
        findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
    }

    /** Option 1 sets the song as ringtone, 2 as alarm, once confirmed. */
    public void showOption(int option) {
        confirm(option, new PreviewConfirmClickListener(this, option));
    }

    /** Asks to confirm the option; without the write-settings grant, asks for that instead. */
    protected void confirm(int option, DialogInterface.OnClickListener onConfirm) {
        // From API 23, changing system settings needs a separate grant. Without it no dialog
        // appears, and the user must tap again once the grant is given.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
            SongOptionsDialog.requestWriteSettings(this);
            return;
        }
        // Any option other than 1 gets the alarm message.
        new AlertDialog.Builder(this)
                .setMessage(option == 1 ? R.string.confirm_ringtone : R.string.confirm_alarm)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void togglePlayback() {
        // The player is made once and kept, so pause and start resume from the same position.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, Uri.fromFile(new File(song.getPath())));
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is only set once play has been tapped.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}

/*
 * Inflates the save form and prefills it from the song and the public fields set before show. OK
 * reads every field at click time and passes the values, as text, to the ConvertListener. Cancel
 * just closes the dialog.
 */
package app.editor.handlers.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Locale;

import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.util.ActionMode;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * The save dialog: name, artist, album, bitrate, sample rate and format of the output. OK hands
 * them to the listener.
 */
public final class ChoiceDialog {
    private final Context context;
    /**
     * song, mode and defaultName are read when show runs, so they must be set before it; listener
     * is read only when OK is pressed.
     */
    public SongModel song;
    public ActionMode mode;
    public String defaultName;
    public ConvertListener listener;

    public ChoiceDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choice, null);
        EditText name = view.findViewById(R.id.nameEdit);
        EditText artist = view.findViewById(R.id.artistEdit);
        EditText album = view.findViewById(R.id.albumEdit);
        Spinner bitrate = view.findViewById(R.id.bitrateSpinner);
        Spinner sampleRate = view.findViewById(R.id.sampleRateSpinner);
        Spinner format = view.findViewById(R.id.formatSpinner);
        // Index 1, the second entry of each spinner, is the preselected default.
        bitrate.setSelection(1);
        sampleRate.setSelection(1);
        if (song != null) {
            artist.setText(song.getArtist());
            album.setText(song.getAlbum());
        }
        // The mode name becomes a lower-case suffix, e.g. a name() of "TRIM" with title Song gives
        // Song_trim; Locale.US keeps the lowering from changing with the device language.
        String suffix = mode == null ? "" : "_" + mode.name().toLowerCase(Locale.US);
        // A non-null defaultName takes precedence over the title-based name.
        name.setText(defaultName != null ? defaultName : song.title + suffix);
        // Values reach the listener as spinner item text, e.g. "128 kbps" and "44100 Hz", which
        // CommandText and SpeedChangeListener then strip of their units.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.save_as)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConvertRequested(song,
                        name.getText().toString(), artist.getText().toString(), album.getText().toString(),
                        bitrate.getSelectedItem().toString(), sampleRate.getSelectedItem().toString(),
                        format.getSelectedItem().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

/*
 * Builds and shows one options dialog per song, with one click listener per option row; each
 * listener gets this host, the dialog and the song. Closing the dialog, by any route, posts a
 * callback to the main thread that receives this host.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.editor.handlers.callback.RefreshListener;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * A song's options: set as ringtone or alarm, or share. Once it closes, refreshListener runs.
 */
public final class SongOptionsDialog {
    public final Context context;
    public RefreshListener refreshListener;

    public SongOptionsDialog(Context context) {
        this.context = context;
    }

    public Dialog show(SongModel song) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_song_options);
        dialog.setTitle(song.title);
        dialog.findViewById(R.id.ringtoneOption).setOnClickListener(new RingtoneOptionListener(this, dialog, song));
        dialog.findViewById(R.id.alarmOption).setOnClickListener(new AlarmOptionListener(this, dialog, song));
        dialog.findViewById(R.id.shareOption).setOnClickListener(new ShareOptionListener(this, dialog, song));
        // Posting to the main looper delays the callback until the current dismiss handling has
        // returned, instead of running it inside onDismiss.
        dialog.setOnDismissListener(closed -> new Handler(Looper.getMainLooper()).post(new DismissCallbackRunnable(this)));
        dialog.show();
        // The dialog is returned so the caller can dismiss it or keep a handle on it.
        return dialog;
    }

    /** Sends the user to grant this app the writing of system settings. */
    public static void requestWriteSettings(Context context) {
        new WriteSettingsAction(context).launchWriteSettingsScreen();
    }
}

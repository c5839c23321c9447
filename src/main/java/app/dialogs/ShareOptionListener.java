package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Objects;

public final class ShareOptionListener implements View.OnClickListener {
    public final SongOptionsDialog host;
    public final Dialog dialog;
    public final SongModel song;
    @Override
    public final void onClick(View view) {
        SongOptionsDialog host = this.host;
        Dialog dialog = this.dialog;
        SongModel song = this.song;
        // Fails before the dialog is dismissed if no host was given.
        Objects.requireNonNull(host);
        // The options dialog is closed first, then the song's file path is handed to the share
        // call.
        dialog.dismiss();
        AppUtils.shareSong(host.context, song.path);
    }
    public ShareOptionListener(SongOptionsDialog host, Dialog dialog, SongModel song) {
        this.host = host;
        this.dialog = dialog;
        this.song = song;
    }
}

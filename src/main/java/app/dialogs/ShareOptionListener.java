/*
 * Click handler that dismisses its dialog and then passes the held song's file path to
 * AppUtils.shareSong with the host's context. Unlike the ringtone and alarm listeners, it needs no
 * settings permission.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class ShareOptionListener implements View.OnClickListener {
    public final SongOptionsDialog host;
    public final Dialog dialog;
    public final SongModel song;
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AppUtils.shareSong(host.context, song.path);
    }
    public ShareOptionListener(SongOptionsDialog host, Dialog dialog, SongModel song) {
        this.host = host;
        this.dialog = dialog;
        this.song = song;
    }
}

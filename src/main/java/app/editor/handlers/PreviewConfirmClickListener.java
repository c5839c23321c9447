package app.editor.handlers;

import android.content.DialogInterface;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

import java.util.Objects;

public final class PreviewConfirmClickListener implements DialogInterface.OnClickListener {
    public final SongPreviewActivity songPreviewActivity;
    public final int position;

    public PreviewConfirmClickListener(SongPreviewActivity songPreviewActivity, int i) {
        this.songPreviewActivity = songPreviewActivity;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SongPreviewActivity songPreviewActivity = this.songPreviewActivity;
        int i3 = this.position;
        Objects.requireNonNull(songPreviewActivity);
        dialogInterface.dismiss();
        AppUtils.applyAs(songPreviewActivity, songPreviewActivity.song, i3);
    }
}

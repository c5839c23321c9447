/*
 * Confirm button of a song preview dialog: it closes the dialog, then applies the activity's
 * current song using the position fixed at construction.
 */
package app.editor.handlers;

import android.content.DialogInterface;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class PreviewConfirmClickListener implements DialogInterface.OnClickListener {
    public final SongPreviewActivity songPreviewActivity;
    /**
     * Index handed to AppUtils.applyAs; the which argument of onClick is not used.
     */
    public final int position;

    public PreviewConfirmClickListener(SongPreviewActivity songPreviewActivity, int position) {
        this.songPreviewActivity = songPreviewActivity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        AppUtils.applyAs(songPreviewActivity, songPreviewActivity.song, position);
    }
}

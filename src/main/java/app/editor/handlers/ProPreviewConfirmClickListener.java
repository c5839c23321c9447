/*
 * Dialog button listener that closes the dialog and then applies the preview activity's current
 * song through AppUtils.applyAs, using the index fixed at construction.
 */
package app.editor.handlers;

import android.content.DialogInterface;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class ProPreviewConfirmClickListener implements DialogInterface.OnClickListener {

    private final SongPreviewProActivity activity;
    /**
     * The index is passed to applyAs unchanged, so a given listener always applies with the same
     * index.
     */
    private final int index;

    public ProPreviewConfirmClickListener(SongPreviewProActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before applyAs runs on the activity's current song.
        dialog.dismiss();
        AppUtils.applyAs(activity, activity.song, index);
    }
}

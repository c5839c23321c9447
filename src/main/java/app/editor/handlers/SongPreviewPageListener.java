/*
 * Click listener that asks the pro preview activity to open page 1.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class SongPreviewPageListener implements View.OnClickListener {
    public final SongPreviewProActivity songPreviewProActivity;

    public SongPreviewPageListener(SongPreviewProActivity songPreviewProActivity) {
        this.songPreviewProActivity = songPreviewProActivity;
    }

    @Override
    public final void onClick(View view) {
        this.songPreviewProActivity.openPage(1);
    }
}

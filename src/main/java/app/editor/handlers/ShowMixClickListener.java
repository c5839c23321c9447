/*
 * Click listener that asks the held SongPreviewProActivity to show option 2. What option 2
 * displays is decided by showOption, not here.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class ShowMixClickListener implements View.OnClickListener {

    private final SongPreviewProActivity activity;

    public ShowMixClickListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongPreviewProActivity previewActivity = this.activity;
        previewActivity.showOption(2);
    }
}

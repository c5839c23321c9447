/*
 * Click listener that opens a ToggleDialog on the song selector with a SongPickListener for the
 * same activity. Each click builds a fresh dialog that starts unchecked.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.dialog.ToggleDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public final class SongSelectClickListener implements View.OnClickListener {

    private final SongSelector activity;

    public SongSelectClickListener(SongSelector activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToggleDialog dialog = new ToggleDialog(activity);
        dialog.checked = false;
        dialog.callback = new SongPickListener(activity);
        dialog.show();
    }
}

/*
 * Click listener on the cut screen that pauses playback, then opens a ChoiceDialog for the
 * activity's current song with a CutDialogListener to receive the choice.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.dialog.ChoiceDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class ShowOptionsClickListener implements View.OnClickListener {

    private final CutActivity activity;

    public ShowOptionsClickListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CutActivity cutActivity = this.activity;
        cutActivity.pausePlayer();

        ChoiceDialog dialog = new ChoiceDialog(cutActivity);
        dialog.song = cutActivity.song;
        // No mode is set here, so the dialog keeps whatever mode it had when constructed.
        dialog.listener = new CutDialogListener(cutActivity);
        dialog.show();
    }
}

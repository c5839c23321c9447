/*
 * Opens the bitrate choice dialog for the screen's current song. A BitrateChoiceListener bound to
 * the same activity is attached to receive the result.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.dialog.ChoiceDialog;
import app.editor.handlers.util.ActionMode;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;

public final class BitrateEffectListener implements View.OnClickListener {
    public final BitrateActivity bitrateActivity;

    public BitrateEffectListener(BitrateActivity bitrateActivity) {
        this.bitrateActivity = bitrateActivity;
    }

    @Override
    public final void onClick(View view) {
        BitrateActivity bitrateActivity = this.bitrateActivity;
        // Playback is stopped before the dialog is shown, so audio doesn't keep playing behind it.
        bitrateActivity.stopPlayback();
        ChoiceDialog choiceDialog = new ChoiceDialog(bitrateActivity);
        choiceDialog.song = bitrateActivity.songModel;
        choiceDialog.mode = ActionMode.BITRATE;
        choiceDialog.listener = new BitrateChoiceListener(bitrateActivity);
        choiceDialog.show();
    }
}

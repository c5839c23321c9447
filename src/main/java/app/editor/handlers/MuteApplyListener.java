/*
 * Handles the mute screen's apply button. It reads the range bar's selection and stops playback,
 * then opens the mute choice dialog or shows a warning.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.dialog.ChoiceDialog;
import app.editor.handlers.util.ActionMode;
import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class MuteApplyListener implements View.OnClickListener {
    public final MuteActivity muteActivity;

    public MuteApplyListener(MuteActivity muteActivity) {
        this.muteActivity = muteActivity;
    }

    @Override
    public final void onClick(View view) {
        // Start is the left value and duration is right minus left, so left 2000 and right 5000
        // give start 2000 and duration 3000.
        int start = muteActivity.binding.rangeBar.getSelectedLeftValue().intValue();
        int duration = muteActivity.binding.rangeBar.getSelectedRightValue().intValue() - start;
        muteActivity.stopPlayback();
        // muting the whole song is refused
        if (duration != muteActivity.songModel.duration) {
            ChoiceDialog choiceDialog = new ChoiceDialog(muteActivity);
            choiceDialog.song = muteActivity.songModel;
            choiceDialog.mode = ActionMode.MUTE;
            choiceDialog.listener = new MuteChoiceListener(muteActivity);
            choiceDialog.show();
            return;
        }
        AppUtils.showMessage(muteActivity, muteActivity.getResources().getString(R.string.warning_mute_1), null);
    }
}

/*
 * Click handler for the join screen's merge action. With at least two tracks in the adapter it
 * opens a ChoiceDialog in MERGE mode; otherwise it shows the minimum-track error message. The
 * dialog's MergeDialogListener receives the whole track list and carries the merge on from the
 * user's choice.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.dialog.ChoiceDialog;
import app.editor.handlers.util.ActionMode;
import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class MergeClickListener implements View.OnClickListener {

    private final JoinActivity activity;

    public MergeClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JoinActivity joinActivity = this.activity;
        // A single track or an empty list falls through to the error message at the bottom, and
        // the return keeps the two paths apart.
        if (joinActivity.adapter.items.size() > 1) {
            ArrayList<SongModel> selectedSongs = joinActivity.adapter.items;
            ChoiceDialog dialog = new ChoiceDialog(joinActivity);
            // The dialog is shown for the last track in the list, e.g. the third of three.
            dialog.song = selectedSongs.get(selectedSongs.size() - 1);
            dialog.mode = ActionMode.MERGE;
            dialog.listener = new MergeDialogListener(joinActivity, selectedSongs);
            dialog.show();
            return;
        }
        AppUtils.showMessage(joinActivity, joinActivity.getResources().getString(R.string.minimun_track_error_merge), null);
    }
}

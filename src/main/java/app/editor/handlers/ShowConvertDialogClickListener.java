/*
 * Opens the conversion dialog with a name suggested from the source, and wires the dialog's result
 * to ConvertRequestListener.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.dialog.ChoiceDialog;
import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class ShowConvertDialogClickListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity activity = this.activity;
        // The suggested name is built from the source's name with an empty second argument.
        String defaultName =
            AppUtils.buildDefaultName(
                activity.source.name,
                "");

        // dialog for the output name and conversion settings
        ChoiceDialog d = new ChoiceDialog(activity);
        d.defaultName = defaultName;
        // When the user confirms, this listener builds the command and leaves the screen, so the
        // dialog holds only input.
        d.listener = new ConvertRequestListener(activity);
        d.show();
    }

    public ShowConvertDialogClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click listener for the sound picker that dismisses its dialog, then opens the external storage
 * root directory in the picker.
 */
package app.editor.handlers;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

public final class StorageDirPickListener implements View.OnClickListener {
    public final SoundPickerActivity soundPickerActivity;
    public final Dialog dialog;

    public StorageDirPickListener(SoundPickerActivity soundPickerActivity, Dialog dialog) {
        this.soundPickerActivity = soundPickerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it is already closed when the picker starts listing
        // the storage root.
        dialog.dismiss();
        soundPickerActivity.openDirectory(Environment.getExternalStorageDirectory());
    }
}

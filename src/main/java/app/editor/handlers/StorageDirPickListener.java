package app.editor.handlers;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.util.Objects;

public final class StorageDirPickListener implements View.OnClickListener {
    public final SoundPickerActivity soundPickerActivity;
    public final Dialog dialog;

    public StorageDirPickListener(SoundPickerActivity soundPickerActivity2, Dialog dialog2) {
        this.soundPickerActivity = soundPickerActivity2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        SoundPickerActivity soundPickerActivity = this.soundPickerActivity;
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(soundPickerActivity);
        dialog2.dismiss();
        soundPickerActivity.openDirectory(Environment.getExternalStorageDirectory());
    }
}

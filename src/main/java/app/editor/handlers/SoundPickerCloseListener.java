/*
 * Click listener that finishes the sound picker activity, closing it and returning to the screen
 * that launched it.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

public final class SoundPickerCloseListener implements View.OnClickListener {
    public final SoundPickerActivity soundPickerActivity;

    public SoundPickerCloseListener(SoundPickerActivity soundPickerActivity) {
        this.soundPickerActivity = soundPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.soundPickerActivity.finish();
    }
}

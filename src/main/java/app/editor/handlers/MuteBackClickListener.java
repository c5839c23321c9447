/*
 * Click listener that sends the held MuteActivity back by calling its onBackPressed, giving the
 * view the same handling as the Back key.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

public final class MuteBackClickListener implements View.OnClickListener {

    private final MuteActivity activity;

    public MuteBackClickListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Click listener that routes a tap to the bitrate screen's onBackPressed, so the on-screen back
 * control behaves like the system back button.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;

public final class BitrateBackListener implements View.OnClickListener {
    public final BitrateActivity bitrateActivity;

    public BitrateBackListener(BitrateActivity bitrateActivity) {
        this.bitrateActivity = bitrateActivity;
    }

    @Override
    public final void onClick(View view) {
        this.bitrateActivity.onBackPressed();
    }
}

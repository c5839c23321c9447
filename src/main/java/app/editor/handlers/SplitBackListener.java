/*
 * Click listener that routes a tap to the split screen's onBackPressed, matching the system back
 * button.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class SplitBackListener implements View.OnClickListener {
    public final SplitActivity splitActivity;

    public SplitBackListener(SplitActivity splitActivity) {
        this.splitActivity = splitActivity;
    }

    @Override
    public final void onClick(View view) {
        this.splitActivity.onBackPressed();
    }
}

/*
 * Click listener that routes a tap to the command screen's onBackPressed, matching the system back
 * button.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

public final class PerformBackListener implements View.OnClickListener {
    public final PerformCommand performCommand;

    public PerformBackListener(PerformCommand performCommand) {
        this.performCommand = performCommand;
    }

    @Override
    public final void onClick(View view) {
        this.performCommand.onBackPressed();
    }
}

/*
 * Closes the join screen on click by finishing the activity.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;

public final class JoinCloseClickListener implements View.OnClickListener {
    public final JoinActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public JoinCloseClickListener(JoinActivity activity) {
        this.activity = activity;
    }
}

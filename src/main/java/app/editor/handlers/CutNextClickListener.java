/*
 * Advances the shared session counter by one and shows the new step label on the cut screen.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.SessionCounter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutNextClickListener implements View.OnClickListener {
    public final CutActivity activity;

    @Override
    public final void onClick(View view) {
        CutActivity activity = this.activity;
        // init is called with this activity before the count is read and incremented, and the
        // label is refreshed only after the new count is stored.
        SessionCounter.init(activity);
        SessionCounter.setCount(SessionCounter.getCount() + 1);
        activity.binding.stepText.setText(AppUtils.getStepLabel(activity));
    }

    public CutNextClickListener(CutActivity activity) {
        this.activity = activity;
    }
}

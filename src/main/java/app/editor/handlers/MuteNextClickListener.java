/*
 * Advances the shared session counter by one and shows the new step label on the mute screen.
 */
package app.editor.handlers;

import android.view.View;

import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.SessionCounter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;

public final class MuteNextClickListener implements View.OnClickListener {
    public final MuteActivity activity;

    @Override
    public final void onClick(View view) {
        MuteActivity activity = this.activity;
        // init receives this activity before the count is read and incremented. The label is set
        // from the count after it has been stored.
        SessionCounter.init(activity);
        SessionCounter.setCount(SessionCounter.getCount() + 1);
        activity.binding.stepText.setText(AppUtils.getStepLabel(activity));
    }

    public MuteNextClickListener(MuteActivity activity) {
        this.activity = activity;
    }
}

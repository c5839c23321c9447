/*
 * Treats closing the omit dialog as a back press, so the omit screen leaves when its dialog goes
 * away.
 */
package app.editor.handlers;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;

public final class OmitDismissListener implements DialogInterface.OnDismissListener {
    public final OmitActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.onBackPressed();
    }

    public OmitDismissListener(OmitActivity activity) {
        this.activity = activity;
    }
}

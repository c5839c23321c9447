/*
 * Dialog dismiss listener that sends the held CutActivity back, by calling its onBackPressed,
 * whenever the dialog it is attached to is dismissed for any reason.
 */
package app.editor.handlers;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

public final class CutBackOnDismissListener implements DialogInterface.OnDismissListener {

    private final CutActivity activity;

    public CutBackOnDismissListener(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}

/*
 * Runs when the split scan finishes: it closes the progress dialog, then shows a success message
 * unless the activity is finishing.
 */
package app.editor.handlers;

import static app.editor.command.CommandText.textOf;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class SplitScanCompleteRunnable implements Runnable {
    public final SplitActivity.SplitScanClient scanClient;

    @Override
    public final void run() {
        // The dialog is dismissed before the finishing check, so it closes even when no message
        // will be shown.
        scanClient.splitActivity.progressDialog.dismiss();
        SplitActivity activity = scanClient.splitActivity;
        // Skipping the message while finishing avoids showing a message on an activity that is
        // being torn down.
        if (activity.isFinishing()) return;

        scanClient.splitActivity.showMessage(
            scanClient.splitActivity,
            textOf("").append(
                scanClient.splitActivity.getResources().getString(R.string.sucess_message)
            ).toString());
    }

    public SplitScanCompleteRunnable(SplitActivity.SplitScanClient scanClient) {
        this.scanClient = scanClient;
    }
}

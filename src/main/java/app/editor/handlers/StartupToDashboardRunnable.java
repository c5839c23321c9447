/*
 * Runnable that moves from the startup screen to the dashboard. It starts DashboardActivity and
 * finishes the startup activity, so back does not return to it.
 */
package app.editor.handlers;

import android.content.Intent;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

public final class StartupToDashboardRunnable implements Runnable {
    public final StartupActivity startupActivity;

    public StartupToDashboardRunnable(StartupActivity startupActivity) {
        this.startupActivity = startupActivity;
    }

    @Override
    public final void run() {
        startupActivity.startActivity(new Intent(startupActivity, DashboardActivity.class));
        startupActivity.finish();
    }
}

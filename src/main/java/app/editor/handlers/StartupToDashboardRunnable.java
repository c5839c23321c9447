package app.editor.handlers;

import android.app.Activity;
import android.content.Intent;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

import java.util.Objects;

public final class StartupToDashboardRunnable implements Runnable {
    public final StartupActivity startupActivity;

    public StartupToDashboardRunnable(StartupActivity startupActivity2) {
        this.startupActivity = startupActivity2;
    }

    @Override
    public final void run() {
        Activity activity = this.startupActivity;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }
}

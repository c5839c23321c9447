/*
 * Shows the startup layout, then after SPLASH_MILLIS (2 s) runs StartupToDashboardRunnable with
 * this activity.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.handlers.StartupToDashboardRunnable;

/**
 * Launcher: shows the splash, then hands over to the dashboard.
 */
public class StartupActivity extends AppCompatActivity {
    public static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        // Posting to the main looper runs the hand-off on the UI thread without holding up
        // onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new StartupToDashboardRunnable(this), SPLASH_MILLIS);
    }
}

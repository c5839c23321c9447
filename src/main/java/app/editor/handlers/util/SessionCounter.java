package app.editor.handlers.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The one count that the app keeps across sessions, in the default shared preferences: the
 * editors' seek step (AppUtils.getSeekStep). init must run before getCount and setCount.
 */
public final class SessionCounter {
    private static final String KEY_COUNT = "session_count";
    private static SharedPreferences preferences;

    private SessionCounter() {
    }

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getCount() {
        return preferences.getInt(KEY_COUNT, 0);
    }

    public static void setCount(int count) {
        preferences.edit().putInt(KEY_COUNT, count).apply();
    }

    /** The banner is shown in every session. */
    public static boolean shouldShowAd(Context context) {
        return true;
    }
}

package app.editor.handlers.util;

import android.content.Context;

/**
 * The one count that the app keeps across sessions.
 */
public final class SessionCounter {
    private SessionCounter() {
    }

    /** The banner is shown in every session. */
    public static boolean shouldShowAd(Context context) {
        return true;
    }
}

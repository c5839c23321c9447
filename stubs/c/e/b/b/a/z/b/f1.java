package c.e.b.b.a.z.b;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public class f1 {
    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

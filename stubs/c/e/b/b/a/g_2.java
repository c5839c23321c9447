package c.e.b.b.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's banner size, in dp: {@code j} is the standard 320x50 banner and
 * {@link #a} an adaptive banner of the given width.
 */
public class g_2 {
    public static final g_2 j = new g_2(320, 50);
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, 50);
    }
}

package c.e.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

import c.e.b.b.g.a.or;

/**
 * Stand-in for the ads SDK's base banner view, which no registry serves. It holds the delegate
 * {@code d}; see {@link i} for the placeholder it shows.
 */
public class k extends FrameLayout {
    public final or d = new or();

    public k(Context context) {
        super(context);
    }
}

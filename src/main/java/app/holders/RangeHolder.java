package app.holders;

import android.widget.LinearLayout;

/**
 * Holds the range section of a row: its layout.
 */
public final class RangeHolder {
    public final LinearLayout root;

    public RangeHolder(LinearLayout root) {
        this.root = root;
    }
}

package app.holders;

import android.widget.LinearLayout;

/**
 * Holds the content section of a row: its layout.
 */
public final class ContentHolder {
    public final LinearLayout root;

    public ContentHolder(LinearLayout root) {
        this.root = root;
    }
}

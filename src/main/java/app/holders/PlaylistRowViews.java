/*
 * Immutable bundle of the views of one playlist row. The constructor copies each argument into a
 * public final field and does nothing else.
 */
package app.holders;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class PlaylistRowViews {
    public final LinearLayout root;
    public final ContentHolder contentHolder;
    public final AppCompatImageView icon;
    public final LinearLayout row;
    public final TextView title;
    public final LinearLayout extra;

    /**
     * root, row and extra are all LinearLayouts, so a wrong argument order among them still
     * compiles.
     */
    public PlaylistRowViews(LinearLayout root, ContentHolder contentHolder, AppCompatImageView icon, LinearLayout row, TextView title, LinearLayout extra) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.icon = icon;
        this.row = row;
        this.title = title;
        this.extra = extra;
    }
}

/*
 * Immutable bundle of the views of one artist row. The constructor stores each argument unchanged
 * in a public final field, and no other logic runs.
 */
package app.holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class ArtistRowViews {
    public final LinearLayout root;
    public final ContentHolder contentHolder;
    public final RangeProgressBar progressBar;
    public final LinearLayout row;
    public final RangeHolder rangeHolder;
    public final ImageView icon;
    public final ImageView menuIcon;
    public final TextView nameText;

    /**
     * Pairs of arguments share a type: root and row are LinearLayouts, and icon and menuIcon are
     * ImageViews. Swapping either pair compiles but binds the wrong view, so keep the parameter
     * order exact.
     */
    public ArtistRowViews(LinearLayout root, ContentHolder contentHolder, RangeProgressBar progressBar, LinearLayout row, RangeHolder rangeHolder, ImageView icon, ImageView menuIcon, TextView nameText) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.progressBar = progressBar;
        this.row = row;
        this.rangeHolder = rangeHolder;
        this.icon = icon;
        this.menuIcon = menuIcon;
        this.nameText = nameText;
    }
}

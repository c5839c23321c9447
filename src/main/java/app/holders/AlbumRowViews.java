/*
 * Immutable bundle of the views that make up one album row. The constructor only stores each
 * argument in the public final field of the same name, and the object is then read through those
 * fields.
 */
package app.holders;

import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class AlbumRowViews {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ContentHolder contentHolder;
    public final RangeProgressBar progressBar;
    public final LinearLayout row;
    public final RangeHolder rangeHolder;

    /**
     * Arguments are positional and several share a type: two TextViews and two LinearLayouts.
     * Swapping titleText with subtitleText, or root with row, still compiles, so call sites must
     * follow this order.
     */
    public AlbumRowViews(LinearLayout root, TextView titleText, TextView subtitleText, ContentHolder contentHolder, RangeProgressBar progressBar, LinearLayout row, RangeHolder rangeHolder) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentHolder = contentHolder;
        this.progressBar = progressBar;
        this.row = row;
        this.rangeHolder = rangeHolder;
    }
}

/*
 * Immutable bundle of the views of one queue row, with text, progress, range and music-bar
 * widgets. It keeps the same set of views as SongRowViews except the favorite, delete, share and
 * more icons. The constructor still accepts four ImageViews in roughly those positions, so both
 * row layouts can pass their views in a similar order.
 */
package app.holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.musicBar.FixedMusicBar;

public final class QueueRowViews {
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final AppCompatImageView menuButton;
    public final ContentHolder contentHolder;
    public final TextView titleText;
    public final TextView artistText;
    public final TextView durationText;
    public final TextView sizeText;
    public final ImageView playIcon;
    public final RangeProgressBar progressBar;
    public final LinearLayout infoRow;
    /**
     * timeStartText and timeEndText are both TextViews, like bitrateText next to them, so their
     * argument order decides which label each field refers to.
     */
    public final TextView timeStartText;
    public final TextView timeEndText;
    public final TextView bitrateText;
    public final RangeView rangeView;
    public final FixedMusicBar musicBar;

    // extraIcon1..extraIcon4 are accepted but not kept
    public QueueRowViews(LinearLayout root, ImageView thumbnail, AppCompatImageView menuButton, ContentHolder contentHolder, TextView titleText, ImageView extraIcon1, TextView artistText, ImageView extraIcon2, TextView durationText, ImageView extraIcon3, TextView sizeText, ImageView extraIcon4, ImageView playIcon, RangeProgressBar progressBar, LinearLayout infoRow, TextView timeStartText, TextView timeEndText, TextView bitrateText, RangeView rangeView, FixedMusicBar musicBar) {
        // The unused ImageView parameters are interleaved between the TextViews (title, icon,
        // artist, icon, duration, icon, size, icon). Call sites must still supply a value in each
        // of those slots. Whatever is passed there, including null, is never read or stored.
        this.root = root;
        this.thumbnail = thumbnail;
        this.menuButton = menuButton;
        this.contentHolder = contentHolder;
        this.titleText = titleText;
        this.artistText = artistText;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.infoRow = infoRow;
        this.timeStartText = timeStartText;
        this.timeEndText = timeEndText;
        this.bitrateText = bitrateText;
        this.rangeView = rangeView;
        this.musicBar = musicBar;
    }
}

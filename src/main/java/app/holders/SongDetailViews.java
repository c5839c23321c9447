/*
 * Immutable bundle of the views of one detailed song row, covering text labels, action icons, a
 * progress bar, a range view and a music bar. It holds the same views as SongRowViews plus a
 * CheckBox. The constructor stores each argument unchanged in a public final field and performs no
 * lookups or checks, so any null passed in stays null.
 */
package app.holders;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.musicBar.FixedMusicBar;

public final class SongDetailViews {
    public final LinearLayout root;
    public final ImageView thumbnail;
    /**
     * The only view here that SongRowViews does not also hold.
     */
    public final CheckBox checkBox;
    public final AppCompatImageView menuButton;
    public final ContentHolder contentHolder;
    public final TextView titleText;
    public final ImageView playIcon;
    public final TextView artistText;
    public final ImageView favoriteIcon;
    public final TextView durationText;
    public final LinearLayout infoRow;
    public final ImageView deleteIcon;
    public final TextView sizeText;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    public final RangeProgressBar progressBar;
    public final TextView timeStartText;
    public final TextView timeEndText;
    public final TextView bitrateText;
    public final RangeView rangeView;
    public final FixedMusicBar musicBar;
    /**
     * The parameter order differs from SongRowViews: here menuButton comes before contentHolder,
     * and playIcon comes before artistText. An argument list cannot be copied between the two
     * classes. Six ImageViews and seven TextViews share types, so a misordered call compiles
     * silently and binds the wrong widget.
     */
    public SongDetailViews(LinearLayout root, ImageView thumbnail, CheckBox checkBox, AppCompatImageView menuButton, ContentHolder contentHolder, TextView titleText, ImageView playIcon, TextView artistText, ImageView favoriteIcon, TextView durationText, LinearLayout infoRow, ImageView deleteIcon, TextView sizeText, ImageView shareIcon, ImageView moreIcon, RangeProgressBar progressBar, TextView timeStartText, TextView timeEndText, TextView bitrateText, RangeView rangeView, FixedMusicBar musicBar) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.checkBox = checkBox;
        this.menuButton = menuButton;
        this.contentHolder = contentHolder;
        this.titleText = titleText;
        this.playIcon = playIcon;
        this.artistText = artistText;
        this.favoriteIcon = favoriteIcon;
        this.durationText = durationText;
        this.infoRow = infoRow;
        this.deleteIcon = deleteIcon;
        this.sizeText = sizeText;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.progressBar = progressBar;
        this.timeStartText = timeStartText;
        this.timeEndText = timeEndText;
        this.bitrateText = bitrateText;
        this.rangeView = rangeView;
        this.musicBar = musicBar;
    }
}

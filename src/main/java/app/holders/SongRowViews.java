/*
 * Immutable bundle of the views of one song row, covering title and metadata text, thumbnail and
 * action icons, a progress bar, a range view and a music bar. The constructor copies each argument
 * into the public final field of the same name and does nothing else. SongDetailViews holds the
 * same views plus a CheckBox, and QueueRowViews holds the same views minus the four action icons.
 */
package app.holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.musicBar.FixedMusicBar;

public final class SongRowViews {
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final ContentHolder contentHolder;
    public final AppCompatImageView menuButton;
    public final TextView titleText;
    public final TextView artistText;
    public final ImageView playIcon;
    public final TextView durationText;
    public final ImageView favoriteIcon;
    public final RangeProgressBar progressBar;
    public final ImageView deleteIcon;
    public final TextView sizeText;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    /**
     * infoRow is a LinearLayout like root, so the two can be swapped at a call site without a
     * compile error.
     */
    public final LinearLayout infoRow;
    public final TextView timeStartText;
    public final TextView timeEndText;
    public final TextView bitrateText;
    public final RangeView rangeView;
    public final FixedMusicBar musicBar;
    /**
     * The arguments are positional, and many share a type: thumbnail, playIcon, favoriteIcon,
     * deleteIcon, shareIcon and moreIcon are ImageViews, and seven labels are TextViews. A shifted
     * argument therefore compiles but binds the wrong widget. The order also differs from
     * SongDetailViews, so follow this signature exactly.
     */
    public SongRowViews(LinearLayout root, ImageView thumbnail, ContentHolder contentHolder, AppCompatImageView menuButton, TextView titleText, TextView artistText, ImageView playIcon, TextView durationText, ImageView favoriteIcon, RangeProgressBar progressBar, ImageView deleteIcon, TextView sizeText, ImageView shareIcon, ImageView moreIcon, LinearLayout infoRow, TextView timeStartText, TextView timeEndText, TextView bitrateText, RangeView rangeView, FixedMusicBar musicBar) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.contentHolder = contentHolder;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.artistText = artistText;
        this.playIcon = playIcon;
        this.durationText = durationText;
        this.favoriteIcon = favoriteIcon;
        this.progressBar = progressBar;
        this.deleteIcon = deleteIcon;
        this.sizeText = sizeText;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.infoRow = infoRow;
        this.timeStartText = timeStartText;
        this.timeEndText = timeEndText;
        this.bitrateText = bitrateText;
        this.rangeView = rangeView;
        this.musicBar = musicBar;
    }
}

/*
 * Immutable bundle of the views of a search screen: a back icon, a query field, a clear icon and a
 * fast-scroll result list. The constructor only stores each argument in its public final field.
 */
package app.holders;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class SearchViews {
    public final LinearLayout root;
    public final ContentHolder contentHolder;
    public final AppCompatImageView backIcon;
    public final EditText queryField;
    public final ImageView clearIcon;
    public final FastScrollRecyclerView resultList;
    /**
     * backIcon is an AppCompatImageView and clearIcon is a plain ImageView. Because an
     * AppCompatImageView is also an ImageView, swapping those two arguments compiles in one
     * direction but binds the wrong view.
     */
    public SearchViews(LinearLayout root, ContentHolder contentHolder, AppCompatImageView backIcon, EditText queryField, ImageView clearIcon, FastScrollRecyclerView resultList) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.backIcon = backIcon;
        this.queryField = queryField;
        this.clearIcon = clearIcon;
        this.resultList = resultList;
    }
}

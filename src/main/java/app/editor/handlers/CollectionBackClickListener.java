/*
 * Returns to the previous screen from the collection screen by handing a click to the activity's
 * own back handling.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MyCollectionActivity;

public final class CollectionBackClickListener implements View.OnClickListener {
    /**
     * The activity whose onBackPressed runs on each click, so any back-press override in that
     * activity also applies here.
     */
    public final MyCollectionActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public CollectionBackClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
}

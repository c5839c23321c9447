/*
 * Forwards a click on one join-list row to the adapter's item listener, along with that row's song
 * and position.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class JoinItemClickListener implements View.OnClickListener {
    public final JoinActivity.JoinAdapter adapter;
    public final SongModel song;
    /**
     * The position is captured when the listener is built, so it is the row's position at bind
     * time, not a value looked up when the click happens.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        adapter.itemListener.onItemClick(song, position);
    }

    public JoinItemClickListener(JoinActivity.JoinAdapter adapter, SongModel song, int position) {
        this.adapter = adapter;
        this.song = song;
        this.position = position;
    }
}

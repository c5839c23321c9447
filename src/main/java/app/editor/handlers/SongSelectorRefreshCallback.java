package app.editor.handlers;

import app.editor.handlers.callback.RefreshListener;
import app.editor.handlers.audio.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class SongSelectorRefreshCallback implements RefreshListener {
    public final SongSelector.SongSelectorCallbacks adapter;

    @Override
    public final void onRefresh() {
        SongSelector songSelector = adapter.songSelector;
        // Each refresh rebuilds the whole list from loadSongs and hands it to showSongs. The
        // previous list is replaced, not merged.
        ArrayList<SongModel> songs = AudioUtils.loadSongs(songSelector);
        int listMode = SongSelector.listMode;
        songSelector.showSongs(songs);
    }

    public SongSelectorRefreshCallback(SongSelector.SongSelectorCallbacks adapter) {
        this.adapter = adapter;
    }
}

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
        // Each refresh rebuilds the whole list (videos in video mode, else songs) and hands it to
        // showSongs. The previous list is replaced, not merged.
        int listMode = SongSelector.listMode;
        ArrayList<SongModel> songs = listMode == SongSelector.MODE_VIDEO
                ? AudioUtils.loadVideos(songSelector) : AudioUtils.loadSongs(songSelector);
        songSelector.showSongs(songs);
    }

    public SongSelectorRefreshCallback(SongSelector.SongSelectorCallbacks adapter) {
        this.adapter = adapter;
    }
}

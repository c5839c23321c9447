package app.editor.handlers;

import app.editor.handlers.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

/**
 * Opens the tool that the selector was opened for, on the selected song.
 */
public final class SongPickListener implements ActionCallback {
    private final SongSelector songSelector;

    public SongPickListener(SongSelector songSelector) {
        this.songSelector = songSelector;
    }

    @Override
    public final void onAction() {
        SongSelector.openTool(songSelector, SongSelector.listMode, songSelector.selectedSong);
    }
}

package app.editor.handlers.callback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/** The save dialog's OK: the song and the values entered. */
public interface ConvertListener {
    void onConvertRequested(SongModel song, String name, String artist, String album, String bitrate,
                            String sampleRate, String format);
}

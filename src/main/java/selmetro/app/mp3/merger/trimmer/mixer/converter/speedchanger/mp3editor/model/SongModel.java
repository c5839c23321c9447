/*
 * Serializable record of one song, passed between screens in intents; its text fields start as
 * empty strings, not null.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model;

import java.io.Serializable;

public class SongModel implements Serializable {
    /** MediaStore id; 0 for a file read directly. */
    public long id;
    /**
     * File path returned by getPath, which the screens open and pass to ffmpeg.
     */
    public String path;
    public String title = "";
    public String artist = "";
    public String album = "";
    /** Length in milliseconds. */
    public int duration;

    public String getPath() {
        return path;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }
}

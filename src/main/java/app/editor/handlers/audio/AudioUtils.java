/*
 * Builds SongModel records in two ways: from one file by probing it with FFprobeKit, or from the
 * device's media collections by a MediaStore query sorted by title. Probed tags and duration
 * replace the defaults only when the file reports them. Query rows map column by column, and a
 * missing artist or album becomes an empty string.
 */
package app.editor.handlers.audio;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class AudioUtils {
    private AudioUtils() {
    }

    /** Reads title, artist, album and length of the file; the title defaults to the file name. */
    public static SongModel loadSong(String path, Context context) {
        SongModel song = new SongModel();
        song.path = path;
        // Drops the last extension: song.live.mp3 becomes song.live, and a name without a dot is
        // kept whole.
        song.title = new File(path).getName().replaceFirst("\\.[^.]*$", "");
        // The probe is synchronous, so this call blocks until the file has been read.
        MediaInformation information = FFprobeKit.getMediaInformation(path).getMediaInformation();
        if (information != null) {
            JSONObject tags = information.getTags();
            if (tags != null) {
                // optString keeps the current value when a tag is absent.
                song.title = tags.optString("title", song.title);
                song.artist = tags.optString("artist", song.artist);
                song.album = tags.optString("album", song.album);
            }
            String seconds = information.getDuration();
            if (seconds != null) {
                // FFprobe reports seconds as text; 183.6 becomes 183600 ms after rounding.
                song.duration = (int) Math.round(Double.parseDouble(seconds) * 1000);
            }
        }
        return song;
    }

    public static SongModel getSongModel(Context context, Uri uri) {
        return loadSong(uri.getPath(), context);
    }

    /** The device's music, from MediaStore, by title. */
    public static ArrayList<SongModel> loadSongs(Context context) {
        // IS_MUSIC != 0 leaves out audio rows not flagged as music, such as ringtones and alarms.
        return querySongs(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.IS_MUSIC + " != 0");
    }

    /** The device's videos, from MediaStore, by title. */
    public static ArrayList<SongModel> loadVideos(Context context) {
        // No selection, so every video row is returned.
        return querySongs(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
    }

    private static ArrayList<SongModel> querySongs(Context context, Uri collection, String selection) {
        ArrayList<SongModel> songs = new ArrayList<>();
        // This column order fixes the indexes read below: 0 id, 1 path, 2 title, 3 artist, 4
        // album, 5 duration.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE,
                MediaStore.Audio.AudioColumns.ARTIST, MediaStore.Audio.AudioColumns.ALBUM, MediaStore.MediaColumns.DURATION};
        Cursor cursor = context.getContentResolver().query(collection, projection, selection, null, MediaStore.MediaColumns.TITLE);
        // A null cursor yields an empty list rather than an error.
        if (cursor == null) {
            return songs;
        }
        while (cursor.moveToNext()) {
            SongModel song = new SongModel();
            song.id = cursor.getLong(0);
            song.path = cursor.getString(1);
            song.title = cursor.getString(2);
            // Null artist or album columns become empty strings.
            song.artist = cursor.isNull(3) ? "" : cursor.getString(3);
            song.album = cursor.isNull(4) ? "" : cursor.getString(4);
            // MediaStore durations are in milliseconds, the same unit loadSong stores.
            song.duration = cursor.getInt(5);
            songs.add(song);
        }
        cursor.close();
        return songs;
    }
}

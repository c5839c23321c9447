/*
 * Serves the test's own song and video rows to anything that queries the "media" authority, and
 * records delete requests. install has Robolectric create and register the provider. Tests then
 * fill rows or videos, and query returns whichever list matches the uri, under the caller's column
 * names. call answers a delete request by keeping the first clip item's uri in deleteRequested and
 * returning a PendingIntent. Insert, delete and update change nothing.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;

/** The device's MediaStore as the test supplies it: rows (songs) and videos of id, path, title, artist, album, ms. */
public class FakeMediaStore extends ContentProvider {
    /**
     * Each array is added to the cursor unchanged, so its values must follow the caller's
     * projection order: id, path, title, artist, album, millis.
     */
    final ArrayList<Object[]> rows = new ArrayList<>();
    final ArrayList<Object[]> videos = new ArrayList<>();
    /** The uri that the last delete request asked for. */
    Uri deleteRequested;

    /**
     * Robolectric builds the provider, runs onCreate and registers it under "media", MediaStore's
     * authority, so ContentResolver calls on MediaStore uris reach this instance.
     */
    static FakeMediaStore install() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /**
     * Example: add(7, file, "beep", 1500) stores {7L, path, "beep", "Tester", "Tones", 1500},
     * matching the artist and album that Media.tone writes into the file.
     */
    void add(long id, File file, String title, int millis) {
        rows.add(new Object[]{id, file.getPath(), title, "Tester", "Tones", millis});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Selection, arguments and sort order are ignored, so every row comes back in insertion
        // order. MatrixCursor.addRow throws if a row's length differs from the projection's column
        // count.
        MatrixCursor cursor = new MatrixCursor(projection);
        // A path containing "/video/", such as external/video/media, picks the videos; any other
        // path, audio included, gets the song rows.
        for (Object[] row : uri.getPath().contains("/video/") ? videos : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    /** MediaStore.createDeleteRequest asks here for the confirmation to send. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Extras must carry a ClipData under "clip_data"; only the first item's uri is recorded.
        deleteRequested = ((ClipData) extras.getParcelable("clip_data")).getItemAt(0).getUri();
        Bundle result = new Bundle();
        // The caller reads the PendingIntent back under "result"; its intent's action is the
        // method name.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri, a video one included, reports audio/mpeg.
        return "audio/mpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

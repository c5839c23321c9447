/*
 * Asks the system to delete one media item, picked from the video or audio collection according to
 * the selector's current list mode. The system shows its own confirmation, and the outcome goes
 * back to the SongSelector activity.
 */
package app.editor.handlers;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.editor.handlers.callback.DeleteListener;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class SongDeleteCallback implements DeleteListener {
    public final SongSelector.SongSelectorCallbacks adapter;

    @Override
    public final void onDeleteRequested(Object tag, int position) {
        // The tag must be a SongModel. Any other object throws ClassCastException here.
        SongModel song = (SongModel) tag;
        ArrayList<Uri> uriList = new ArrayList<>();
        int listMode = SongSelector.listMode;
        // listMode is read from a static field, so the collection follows whichever mode the
        // selector was last set to.
        Uri collection = listMode == SongSelector.MODE_VIDEO
                ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                : MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        // The content URI is the collection URI with the song's id appended.
        Uri uriToDelete = ContentUris.withAppendedId(collection, song.id);

        uriList.add(uriToDelete);
        SongSelector songSelector = adapter.songSelector;

        // deletion needs the user's consent from Android 11 on
        if (Build.VERSION.SDK_INT >= 30) {
            // createDeleteRequest takes a list, although only one URI is added here.
            PendingIntent deleteRequest = MediaStore.createDeleteRequest(songSelector.getContentResolver(), uriList);
            try {
                // The result reaches the selector's onActivityResult with request code 589. If the
                // intent cannot be sent, only the stack trace is printed.
                songSelector.startIntentSenderForResult(deleteRequest.getIntentSender(), 589, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public SongDeleteCallback(SongSelector.SongSelectorCallbacks adapter) {
        this.adapter = adapter;
    }
}

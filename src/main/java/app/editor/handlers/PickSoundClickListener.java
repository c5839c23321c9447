/*
 * Opens SoundPickerActivity for a result, passing a file filter that admits folders and common
 * audio files, along with a title and a closeable flag. The chosen result comes back to
 * JoinActivity with SoundPickerActivity.REQUEST_CODE.
 */
package app.editor.handlers;

import android.content.Intent;
import android.view.View;

import app.editor.handlers.picker.filter.FolderFilter;
import app.editor.handlers.picker.filter.FileFilterSet;
import app.editor.handlers.picker.filter.PatternFileFilter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class PickSoundClickListener implements View.OnClickListener {
    public final JoinActivity activity;

    @Override
    public final void onClick(View view) {
        JoinActivity activity = this.activity;
        // The inline (?i) makes the extension match case-insensitive, and $ anchors it to the end
        // of the name. "Song.MP3" matches, but "a.mp3.txt" does not.
        Pattern filePtn = Pattern.compile(".*\\.(?i)(mp3|wav|aac|m4a|flac|ogg)$");
        Integer requestCode = SoundPickerActivity.REQUEST_CODE;
        String title = activity.getString(R.string.app_name);
        // The request code is a static Integer. If it is unset, the click throws instead of
        // starting the picker.
        if (requestCode == null) {
            throw new RuntimeException("You must pass request code by calling withRequestCode method");
        }

        ArrayList<FileFilter> filters = new ArrayList<>();
        // Both filters go into one set. FolderFilter is added first, then the extension
        // pattern.
        filters.add(new FolderFilter());
        if (filePtn != null) {
            filters.add(new PatternFileFilter(filePtn, false));
        }
        // Both filters are wrapped in one FileFilterSet so they can travel as a single extra.
        FileFilterSet filterSet = new FileFilterSet(filters);

        Intent intent = new Intent(activity, SoundPickerActivity.class);
        intent.putExtra("arg_filter", filterSet);
        // The extras are read under the keys "arg_filter", "arg_closeable" and "arg_title". The
        // title is the app name.
        intent.putExtra("arg_closeable", Boolean.TRUE);
        if (title != null) {
            intent.putExtra("arg_title", title);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public PickSoundClickListener(JoinActivity activity) {
        this.activity = activity;
    }
}

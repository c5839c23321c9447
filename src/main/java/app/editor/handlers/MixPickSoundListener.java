/*
 * Launches SoundPickerActivity from the mix screen, passing a file filter set, a closeable flag
 * and a title. The result comes back to the mix activity under SoundPickerActivity.REQUEST_CODE.
 */
package app.editor.handlers;

import android.content.Intent;
import android.view.View;

import app.editor.handlers.picker.filter.FileFilterSet;
import app.editor.handlers.picker.filter.FolderFilter;
import app.editor.handlers.picker.filter.PatternFileFilter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class MixPickSoundListener implements View.OnClickListener {
    public final MixActivity mixActivity;

    public MixPickSoundListener(MixActivity mixActivity) {
        this.mixActivity = mixActivity;
    }

    @Override
    public final void onClick(View view) {
        // (?i) sits after the dot, so only the extension ignores case: "track.FLAC" matches, but
        // "track.mp3.bak" does not, since the name must end with one of the listed extensions.
        Pattern compile = Pattern.compile(".*\\.(?i)(mp3|wav|aac|m4a|flac|ogg)$");
        Integer requestCode = SoundPickerActivity.REQUEST_CODE;
        String title = mixActivity.getString(R.string.app_name);
        // REQUEST_CODE is a static Integer, and a null value stops the launch with a
        // RuntimeException before any intent is built.
        if (requestCode == null) {
            throw new RuntimeException("You must pass request code by calling withRequestCode method");
        }
        ArrayList<FileFilter> arrayList = new ArrayList<>();
        // A FolderFilter goes first, followed by the pattern filter, and both are wrapped in one
        // FileFilterSet passed as "arg_filter".
        arrayList.add(new FolderFilter());
        if (compile != null) {
            arrayList.add(new PatternFileFilter(compile, false));
        }
        FileFilterSet fileFilterSet = new FileFilterSet(arrayList);
        Intent intent = new Intent(mixActivity, SoundPickerActivity.class);
        intent.putExtra("arg_filter", fileFilterSet);
        intent.putExtra("arg_closeable", Boolean.TRUE);
        if (title != null) {
            // The title comes from the app name string, and the "arg_title" extra is added only
            // when it is non-null.
            intent.putExtra("arg_title", title);
        }
        mixActivity.startActivityForResult(intent, requestCode);
    }
}

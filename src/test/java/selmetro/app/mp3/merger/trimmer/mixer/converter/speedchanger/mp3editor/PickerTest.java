/*
 * Checks the file picker and the collection screen through their list views. entries reads each
 * adapter item's toString as shown, and tap clicks the item with exactly that text. Tests
 * therefore name entries as displayed, with a trailing slash on folders. The picker test builds a
 * folder with a subfolder and four empty files, filters for folders plus audio extensions, and
 * expects only the subfolder and two audio files, with the chosen song's path returned. The
 * collection test expects a file in the Cut folder to open SongPreviewProActivity on it.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.editor.handlers.picker.filter.FileFilterSet;
import app.editor.handlers.picker.filter.FolderFilter;
import app.editor.handlers.picker.filter.PatternFileFilter;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static List<String> entries(Activity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.fileList)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }

    static void tap(Activity activity, String entry) {
        // The entry text must match exactly, such as "Picker/" for a folder or "song.mp3" for a
        // file.
        shadowOf((ListView) activity.findViewById(R.id.fileList)).performItemClick(entries(activity).indexOf(entry));
    }

    @Test
    public void pickerShowsFoldersAndAudioOpensAFolderAndReturnsThePath() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Picker");
        new File(folder, "Sub").mkdirs();
        // The files are empty; only their names matter to the filters.
        for (String name : new String[]{"song.mp3", "clip.WAV", "notes.txt", "a.m4a.bak"}) {
            new File(folder, name).createNewFile();
        }
        ArrayList<FileFilter> filters = new ArrayList<>();
        filters.add(new FolderFilter());
        // (?i) makes the extension match case-insensitive, so clip.WAV passes. The $ anchor
        // rejects a.m4a.bak, because the name ends in .bak, and notes.txt matches no extension.
        filters.add(new PatternFileFilter(Pattern.compile(".*\\.(?i)(mp3|wav|aac|m4a|flac|ogg)$"), false));
        Intent intent = new Intent(context, SoundPickerActivity.class)
                .putExtra("arg_filter", new FileFilterSet(filters)).putExtra("arg_title", "Pick");
        SoundPickerActivity picker = Robolectric.buildActivity(SoundPickerActivity.class, intent).setup().get();

        // The picker is expected to open on external storage, where the Picker folder is listed as
        // "Picker/".
        tap(picker, "Picker/");
        // Expected order is the folder first, then files by name; notes.txt and a.m4a.bak are
        // filtered out.
        assertEquals(List.of("Sub/", "clip.WAV", "song.mp3"), entries(picker));
        tap(picker, "song.mp3");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Choosing a file finishes the picker with RESULT_OK and its full path under
        // RESULT_FILE_PATH, which MergeMixTest's pick simulates.
        assertEquals(new File(folder, "song.mp3").getPath(),
                shadowOf(picker).getResultIntent().getStringExtra(SoundPickerActivity.RESULT_FILE_PATH));
    }

    @Test
    public void myCollectionListsAMadeFileAndOpensItsPreview() throws Exception {
        // CUT_FOLDER is prefixed directly to the file name, giving a file in the Cut folder under
        // FileConstants.musicDir().
        File made = new File(FileConstants.musicDir(), FileConstants.CUT_FOLDER + "made.mp3");
        made.getParentFile().mkdirs();
        Media.tone("made.mp3", 1).renameTo(made);
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // The collection is expected to list a made file as its folder and name, here
        // "Cut/made.mp3".
        tap(collection, "Cut/made.mp3");
        Intent preview = shadowOf(collection).getNextStartedActivity();
        assertEquals(SongPreviewProActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(made.getPath(), ((SongModel) preview.getSerializableExtra(AppUtils.EXTRA_SONG)).getPath());
    }
}

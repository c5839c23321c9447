/*
 * Lets the user walk the device's folders and pick one file, whose path comes back as the activity
 * result. onCreate reads the filter, title and closeable flag from the launching intent, wires the
 * list and buttons, then opens the external storage root. openDirectory refills the shared entries
 * list and the adapter in the same order, so a tapped row's position indexes straight into
 * entries. open either descends into a folder or finishes with RESULT_OK, and Back climbs one
 * folder at a time, leaving the screen only from the storage root.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;

import app.editor.handlers.DialogDismissClickListener;
import app.editor.handlers.SoundPickerCloseListener;
import app.editor.handlers.StorageDirPickListener;

/**
 * Browses folders for a sound file. Extras: "arg_filter" (the FileFilter of the entries shown),
 * "arg_title" and "arg_closeable". A picked file's path goes back in {@link #RESULT_FILE_PATH}.
 */
public class SoundPickerActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 978;
    public static final String RESULT_FILE_PATH = "result_file_path";
    private FileFilter filter;
    private File directory;
    /**
     * Files shown in the list, kept in the same order as the adapter's labels so that each row
     * position maps to exactly one file.
     */
    private final ArrayList<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_picker);
        filter = (FileFilter) getIntent().getSerializableExtra("arg_filter");
        ((TextView) findViewById(R.id.titleText)).setText(getIntent().getCharSequenceExtra("arg_title"));
        View closeButton = findViewById(R.id.closeButton);
        // The close button shows unless the caller passed arg_closeable as false; a missing extra
        // counts as closeable.
        closeButton.setVisibility(getIntent().getBooleanExtra("arg_closeable", true) ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(new SoundPickerCloseListener(this));
        findViewById(R.id.storageButton).setOnClickListener(view -> showStorageDialog());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.fileList);
        list.setAdapter(adapter);
        // Indexing entries by the row position works only because openDirectory fills entries and
        // the adapter in the same order.
        list.setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
        // onBackPressed compares against this same root to decide when to leave instead of going
        // up.
        openDirectory(Environment.getExternalStorageDirectory());
    }

    /** Lists the folder's entries that the filter accepts, folders first, by name. */
    public void openDirectory(File folder) {
        directory = folder;
        ((TextView) findViewById(R.id.pathText)).setText(folder.getPath());
        // listFiles returns null when the folder can't be read or isn't a directory, which leaves
        // the list empty; a null filter lists every entry.
        File[] files = folder.listFiles(filter);
        entries.clear();
        if (files != null) {
            // Folders sort before files, and within each group names compare ignoring case, e.g.
            // "b/" comes before "A.mp3", but "a.mp3" comes before "B.mp3".
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            entries.addAll(Arrays.asList(files));
        }
        // The adapter is rebuilt from entries, with a trailing slash marking folders.
        adapter.clear();
        for (File file : entries) {
            adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
    }

    private void open(File file) {
        if (file.isDirectory()) {
            openDirectory(file);
        } else {
            // Only a file ends the picker; its path goes back under RESULT_FILE_PATH.
            setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getPath()));
            finish();
        }
    }

    private void showStorageDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_storage);
        dialog.findViewById(R.id.internalStorage).setOnClickListener(new StorageDirPickListener(this, dialog));
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }

    /** Back goes up a folder, and leaves from the storage's top. */
    @Override
    public void onBackPressed() {
        // At the root that onCreate opened, Back closes the picker; anywhere else it opens the
        // parent folder instead.
        if (directory.equals(Environment.getExternalStorageDirectory())) {
            super.onBackPressed();
        } else {
            openDirectory(directory.getParentFile());
        }
    }
}

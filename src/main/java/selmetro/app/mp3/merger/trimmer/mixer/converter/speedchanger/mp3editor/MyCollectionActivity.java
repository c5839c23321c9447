/*
 * Lists every file under the output folder in the music directory, walking its subfolders, and
 * opens a tapped file in a preview. collect fills files depth-first before the adapter is built,
 * so row positions match indexes in files. The preview class is chosen at tap time from the
 * simple-preview setting.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.editor.handlers.CollectionBackClickListener;
import app.editor.handlers.audio.AudioUtils;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;

/**
 * The files that the tools have made; a tap opens one in the preview.
 */
public class MyCollectionActivity extends AppCompatActivity {
    private final ArrayList<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        findViewById(R.id.backButton).setOnClickListener(new CollectionBackClickListener(this));
        collect(new File(FileConstants.musicDir(), FileConstants.outputDir));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (File file : files) {
            // Only the immediate parent's name is shown: a file song.mp3 inside folder A appears
            // as A/song.mp3.
            adapter.add(file.getParentFile().getName() + "/" + file.getName());
        }
        ListView list = findViewById(R.id.fileList);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Class<?> preview = AppUtils.usesSimplePreview(this) ? SongPreviewActivity.class : SongPreviewProActivity.class;
            startActivity(new Intent(this, preview)
                    .putExtra(AppUtils.EXTRA_SONG, AudioUtils.loadSong(files.get(position).getPath(), this)));
        });
    }

    private void collect(File folder) {
        File[] children = folder.listFiles();
        // listFiles returns null when the folder doesn't exist or isn't a directory, so a missing
        // output folder just leaves the list empty. Order follows listFiles, which doesn't sort.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else {
                files.add(child);
            }
        }
    }
}

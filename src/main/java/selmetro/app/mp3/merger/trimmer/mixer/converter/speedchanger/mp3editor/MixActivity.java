/*
 * Collects audio file paths one pick at a time and hands them, loaded as songs, to the mix
 * preview. The add button's listener sends the user to the sound picker, and onActivityResult
 * appends each returned path to paths and its file name to the list adapter, so the two grow in
 * step. MixTask loads every path off the main thread and then opens PreviewMixing with the songs
 * and the spinner's current mode text.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.editor.handlers.MixButtonListener;
import app.editor.handlers.MixPickSoundListener;
import app.editor.handlers.audio.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Picks two songs to mix and how long the mix lasts, then opens the mix preview.
 */
public class MixActivity extends AppCompatActivity {
    /**
     * Absolute paths in pick order. Each index matches its row in names, and MixTask reads all of
     * them.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private ArrayAdapter<String> names;

    /** Reads the picked songs off the main thread, then opens PreviewMixing with them. */
    public class MixTask extends AsyncTask<String, Void, ArrayList<SongModel>> {
        /**
         * The argument is ignored; the task reads paths from the enclosing activity.
         */
        public MixTask(Void unused) {
        }

        @Override
        protected ArrayList<SongModel> doInBackground(String... unused) {
            ArrayList<SongModel> songs = new ArrayList<>();
            for (String path : paths) {
                songs.add(AudioUtils.loadSong(path, MixActivity.this));
            }
            return songs;
        }

        @Override
        protected void onPostExecute(ArrayList<SongModel> songs) {
            // Runs on the main thread, so the spinner can be read here. Its selection at this
            // moment, not when the task started, becomes the mix mode. PreviewMixing reads the
            // first two entries of this list.
            startActivity(new Intent(MixActivity.this, PreviewMixing.class)
                    .putExtra(PreviewMixing.EXTRA_SONGS, songs)
                    .putExtra(PreviewMixing.EXTRA_MIX_MODE, ((Spinner) findViewById(R.id.modeSpinner)).getSelectedItem().toString()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.fileList)).setAdapter(names);
        findViewById(R.id.addButton).setOnClickListener(new MixPickSoundListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new MixButtonListener(this));
    }

    /** Request 978 brings back the file picked in SoundPickerActivity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code changes nothing. Picking the same file twice
        // adds it twice.
        if (requestCode == SoundPickerActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            String path = data.getStringExtra(SoundPickerActivity.RESULT_FILE_PATH);
            paths.add(path);
            names.add(new File(path).getName());
        }
    }
}

/*
 * Screen that builds an ordered list of songs to merge. The add button opens the sound picker, and
 * onActivityResult turns the returned path into a SongModel and appends it. The save button passes
 * this activity to MergeClickListener. The adapter's items list holds the songs in the order they
 * were picked.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.editor.handlers.JoinCloseClickListener;
import app.editor.handlers.JoinItemClickListener;
import app.editor.handlers.MergeClickListener;
import app.editor.handlers.PickSoundClickListener;
import app.editor.handlers.audio.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Merges songs in the order they were picked; a tap on a song takes it off the list.
 */
public class JoinActivity extends AppCompatActivity {
    public JoinAdapter adapter;

    /**
     * Adapter over a public, changeable list; code that edits items must call notifyDataSetChanged
     * itself.
     */
    public static final class JoinAdapter extends RecyclerView.Adapter<JoinAdapter.Row> {
        public interface ItemListener {
            void onItemClick(SongModel song, int position);
        }

        public final ArrayList<SongModel> items = new ArrayList<>();
        public ItemListener itemListener;

        static final class Row extends RecyclerView.ViewHolder {
            Row(View view) {
                super(view);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of simple_list_item_1 is a TextView, which is why onBindViewHolder can cast
            // itemView directly.
            return new Row(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            SongModel song = items.get(position);
            ((TextView) row.itemView).setText(song.title);
            // The click listener keeps the position it had at bind time, so the list must be
            // rebound after any removal for those positions to stay right.
            row.itemView.setOnClickListener(new JoinItemClickListener(this, song, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);
        adapter = new JoinAdapter();
        adapter.itemListener = (song, position) -> {
            // Removes by index and then rebinds the whole list. For example, after index 1 of
            // three songs is removed, the old third song becomes index 1 and its listener gets
            // that new position on rebind.
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        };
        RecyclerView list = findViewById(R.id.songList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.closeButton).setOnClickListener(new JoinCloseClickListener(this));
        findViewById(R.id.addButton).setOnClickListener(new PickSoundClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new MergeClickListener(this));
    }

    /** Request 978 brings back the file picked in SoundPickerActivity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request adds nothing. The same file picked twice is added
        // twice, since nothing checks for duplicates.
        if (requestCode == SoundPickerActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            adapter.items.add(AudioUtils.loadSong(data.getStringExtra(SoundPickerActivity.RESULT_FILE_PATH), this));
            adapter.notifyDataSetChanged();
        }
    }
}

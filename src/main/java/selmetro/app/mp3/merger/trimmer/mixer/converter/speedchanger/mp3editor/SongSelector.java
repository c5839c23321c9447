/*
 * Lists songs in a RecyclerView, lets the user select one, and routes songs to the editing tools.
 * listMode is static, so the mode set before this screen opens decides which tool the select
 * button's listener leads to. TOOLS maps each mode number to its activity, and openTool uses the
 * same table from other screens. onCreate builds the adapter and has SongSelectorRefreshCallback
 * load it. The selection lives in selectedSong, shared between the activity and the adapter's
 * rows.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dialogs.SongOptionsDialog;
import app.editor.handlers.SongDeleteCallback;
import app.editor.handlers.SongSelectClickListener;
import app.editor.handlers.SongSelectorCloseClickListener;
import app.editor.handlers.SongSelectorRefreshCallback;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Lists the device's songs to pick one for the tool that {@link #listMode} names.
 */
public class SongSelector extends AppCompatActivity {
    /**
     * Mode numbers double as indexes into TOOLS, so each must match its class's position there.
     */
    public static final int MODE_CUT = 1;
    public static final int MODE_OMIT = 2;
    public static final int MODE_SPLIT = 3;
    public static final int MODE_MUTE = 4;
    public static final int MODE_SPEED = 5;
    public static final int MODE_BITRATE = 6;
    /** Lists videos, for the video to audio tool. */
    public static final int MODE_VIDEO = 7;
    /** The tools, by listMode (index 0 is unused). */
    private static final Class<?>[] TOOLS = {null, CutActivity.class, OmitActivity.class, SplitActivity.class,
            MuteActivity.class, SpeedActivity.class, BitrateActivity.class, VideoToAudioActivity.class};
    /**
     * Static, so it holds across instances of this screen and keeps its value until it is set
     * again.
     */
    public static int listMode;
    /**
     * Compared by reference in onBindViewHolder, so a freshly loaded list never matches an old
     * selection.
     */
    public SongModel selectedSong;
    private SongSelectorCallbacks adapter;

    /** Opens tool mode on the song. */
    public static void openTool(Activity from, int mode, SongModel song) {
        // mode must be 1 to 7. Index 0 holds null and has no activity to open.
        from.startActivity(new Intent(from, TOOLS[mode]).putExtra(AppUtils.EXTRA_SONG, song));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_selector);
        findViewById(R.id.closeButton).setOnClickListener(new SongSelectorCloseClickListener(this));
        findViewById(R.id.selectButton).setOnClickListener(new SongSelectClickListener(this));
        RecyclerView list = findViewById(R.id.songList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SongSelectorCallbacks(this);
        list.setAdapter(adapter);
        // The same callback also reloads after a confirmed delete and is given to the options
        // dialog.
        new SongSelectorRefreshCallback(adapter).onRefresh();
    }

    /** Shows the list with nothing selected, as a fresh selector does. */
    public void showSongs(ArrayList<SongModel> songs) {
        // Clearing the selection here keeps the select button from acting on a song that may no
        // longer be in the list.
        selectedSong = null;
        findViewById(R.id.selectButton).setEnabled(false);
        adapter.songs = songs;
        adapter.notifyDataSetChanged();
    }

    /** Request 589 is the delete request: a confirmed delete reloads the list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the list as it is.
        if (requestCode == 589 && resultCode == RESULT_OK) {
            new SongSelectorRefreshCallback(adapter).onRefresh();
        }
    }

    /** The song list: a tap selects a row; its menu opens the song's options, its bin deletes it. */
    public static final class SongSelectorCallbacks extends RecyclerView.Adapter<SongSelectorCallbacks.Row> {
        public final SongSelector songSelector;
        /**
         * showSongs replaces this list rather than copying it. It starts empty, so getItemCount is
         * 0 before the first load.
         */
        ArrayList<SongModel> songs = new ArrayList<>();

        SongSelectorCallbacks(SongSelector songSelector) {
            this.songSelector = songSelector;
        }

        static final class Row extends RecyclerView.ViewHolder {
            final TextView titleText;
            final TextView artistText;

            Row(View view) {
                super(view);
                titleText = view.findViewById(R.id.titleText);
                artistText = view.findViewById(R.id.artistText);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            SongModel song = songs.get(position);
            row.titleText.setText(song.title);
            row.artistText.setText(song.artist);
            // The highlight is redone at every bind, because rows are reused for other songs as
            // the list scrolls.
            row.itemView.setBackgroundColor(song == songSelector.selectedSong ? Color.LTGRAY : Color.TRANSPARENT);
            row.itemView.setOnClickListener(view -> {
                songSelector.selectedSong = song;
                songSelector.findViewById(R.id.selectButton).setEnabled(true);
                // Rebinds every row, so the old highlight clears and the new one shows.
                notifyDataSetChanged();
            });
            row.itemView.findViewById(R.id.menuButton).setOnClickListener(view -> {
                SongOptionsDialog dialog = new SongOptionsDialog(songSelector);
                // Changes made in the dialog reload the list through the same refresh callback.
                dialog.refreshListener = new SongSelectorRefreshCallback(this);
                dialog.show(song);
            });
            // Passes the song together with the position captured when the row was bound.
            row.itemView.findViewById(R.id.deleteButton).setOnClickListener(
                    view -> new SongDeleteCallback(this).onDeleteRequested(song, position));
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }
}

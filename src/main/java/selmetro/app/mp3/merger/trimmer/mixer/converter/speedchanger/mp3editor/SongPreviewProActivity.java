package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;

import app.editor.handlers.ProPreviewConfirmClickListener;
import app.editor.handlers.ShowMixClickListener;
import app.editor.handlers.SongPreviewPageListener;
import app.editor.handlers.SongPreviewProPageListener;

/**
 * The preview with more to do: the result can go straight on to another tool.
 */
public class SongPreviewProActivity extends SongPreviewActivity {
    @Override
    protected int layout() {
        return R.layout.activity_song_preview_pro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.alarmButton).setOnClickListener(new ShowMixClickListener(this));
        findViewById(R.id.cutPage).setOnClickListener(new SongPreviewPageListener(this));
        findViewById(R.id.mutePage).setOnClickListener(new SongPreviewProPageListener(this));
    }

    /** Opens tool n (SongSelector's numbering) on this song. */
    public void openPage(int n) {
        SongSelector.openTool(this, n, song);
    }

    @Override
    public void showOption(int option) {
        confirm(option, new ProPreviewConfirmClickListener(this, option));
    }
}

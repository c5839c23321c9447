package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;

import app.editor.handlers.ConfirmClickListener2;
import app.editor.handlers.ShowMixClickListener;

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
    }

    @Override
    public void showOption(int option) {
        confirm(option, new ConfirmClickListener2(this, option));
    }
}

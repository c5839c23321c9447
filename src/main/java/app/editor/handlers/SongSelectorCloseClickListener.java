package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public final class SongSelectorCloseClickListener implements View.OnClickListener {
    public final SongSelector activity;

    @Override
    public final void onClick(View view) {
        // Closes the selector with finish(), so any onBackPressed override is skipped.
        activity.finish();
    }

    public SongSelectorCloseClickListener(SongSelector activity) {
        this.activity = activity;
    }
}

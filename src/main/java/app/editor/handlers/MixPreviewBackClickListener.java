/*
 * Click listener that passes a view click to the held PreviewMixing activity's onBackPressed, so
 * the view behaves like the Back key.
 */
package app.editor.handlers;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

public final class MixPreviewBackClickListener implements View.OnClickListener {

    private final PreviewMixing activity;

    public MixPreviewBackClickListener(PreviewMixing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

package app.editor.handlers.dialog;

import android.app.Dialog;
import android.content.Context;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

/** Shown while audio is written; it cannot be cancelled. */
public class ProcessingDialog extends Dialog {
    public ProcessingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_processing);
        setCancelable(false);
    }
}

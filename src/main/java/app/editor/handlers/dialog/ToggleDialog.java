/*
 * Builds a confirmation dialog whose OK button follows a check box. show creates the box and the
 * AlertDialog. onCheckedChanged keeps the public checked field and the button's enabled state in
 * step, and onClick hands OK to the callback. The caller sets checked, cancelable and callback
 * before show, and afterwards checked holds the box's last state.
 */
package app.editor.handlers.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.editor.handlers.callback.ActionCallback;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

/**
 * Asks to go on: OK is enabled while the check box is checked, and runs the callback.
 */
public final class ToggleDialog implements CompoundButton.OnCheckedChangeListener, DialogInterface.OnClickListener {
    private final Context context;
    private AlertDialog dialog;
    public boolean checked;
    public boolean cancelable = true;
    public ActionCallback callback;

    public ToggleDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText(R.string.toggle_confirm);
        // The starting state is applied before the listener is attached, so no change callback
        // fires while dialog is still null.
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(this);
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.toggle_message)
                .setView(checkBox)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // The positive button exists only once show has run, so its starting enabled state can
        // only be set here, after the builder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checked);
        return dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        checked = isChecked;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(isChecked);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        callback.onAction();
    }
}

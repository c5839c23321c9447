/*
 * Click handler that dismisses its dialog and then applies the held song through AppUtils.applyAs
 * with code 1, using the host's context. On API 23 and above it requires write-settings permission
 * first. Without it the click only asks the host to request that permission.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class RingtoneOptionListener implements View.OnClickListener {
    public final SongOptionsDialog host;
    public final Dialog dialog;
    public final SongModel song;
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Settings.System.canWrite exists only from API 23, so older devices skip the check and
        // apply the song directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (Settings.System.canWrite(host.context)) {
                AppUtils.applyAs(host.context, song, 1);
            } else {
                SongOptionsDialog.requestWriteSettings(host.context);
            }
        } else {
            AppUtils.applyAs(host.context, song, 1);
        }
    }
    public RingtoneOptionListener(SongOptionsDialog host, Dialog dialog, SongModel song) {
        this.host = host;
        this.dialog = dialog;
        this.song = song;
    }
}

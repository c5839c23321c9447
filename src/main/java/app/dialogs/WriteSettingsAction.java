/*
 * Action that opens the system screen where the user lets this app modify system settings. The
 * request is aimed at the app's own package through a package: URI built from getPackageName().
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.callbacks.Action;

public final class WriteSettingsAction implements Action {
    public final Context context;
    @Override
    public final void launchWriteSettingsScreen() {
        Context context = this.context;
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
        // startActivity throws ActivityNotFoundException when nothing handles the intent, so the
        // intent is resolved first and a toast is shown instead when no activity matches.
        if ((context.getPackageManager().queryIntentActivities(intent, 65536).size() > 0 ? 1 : 0) != 0) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No app found to handle settings write permission", 0).show();
        }
    }
    public WriteSettingsAction(Context context) {
        this.context = context;
    }
}

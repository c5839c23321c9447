/*
 * Checks two SongPreviewActivity buttons on tones made with Media.tone. preview loads a file into
 * a SongModel and opens the screen with it under EXTRA_SONG. allowWriteSettings sets this app's
 * WRITE_SETTINGS app-op through the shadow AppOpsManager. Without the grant, the ringtone button
 * must leave the system ringtone unset; with it and a confirmed dialog, the ringtone becomes the
 * file's FileProvider uri. Sharing should start a chooser whose inner intent streams the same kind
 * of uri.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.editor.handlers.audio.AudioUtils;
import app.editor.handlers.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SongPreviewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SongPreviewActivity preview(File file) {
        Intent intent = new Intent(context, SongPreviewActivity.class)
                .putExtra(AppUtils.EXTRA_SONG, AudioUtils.loadSong(file.getPath(), context));
        return Robolectric.buildActivity(SongPreviewActivity.class, intent).setup().get();
    }

    static void allowWriteSettings(Context context, boolean allowed) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // MODE_ALLOWED grants and MODE_ERRORED denies the op for this app's uid, which is what
        // Settings.System.canWrite reads.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void ringtoneNeedsTheWriteSettingsGrant() throws Exception {
        File file = Media.tone("tone.mp3", 1);
        SongPreviewActivity activity = preview(file);
        allowWriteSettings(context, false);
        activity.findViewById(R.id.ringtoneButton).performClick();
        // Without the grant, the test expects this toast and no ringtone set.
        assertEquals("No app found to handle settings write permission", ShadowToast.getTextOfLatestToast());
        assertNull(Settings.System.getString(context.getContentResolver(), Settings.System.RINGTONE));

        allowWriteSettings(context, true);
        activity.findViewById(R.id.ringtoneButton).performClick();
        // With the grant, the button raises a dialog whose OK sets the ringtone; idling runs the
        // posted work.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("content://" + context.getPackageName() + ".fileprovider/external/Music/tone.mp3", Settings.System.getString(context.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void shareStartsAChooserWithAContentUri() throws Exception {
        SongPreviewActivity activity = preview(Media.tone("share.mp3", 1));
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared file travels in the chooser's EXTRA_INTENT as that intent's EXTRA_STREAM.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + context.getPackageName() + ".fileprovider/external/Music/share.mp3", stream.toString());
    }
}

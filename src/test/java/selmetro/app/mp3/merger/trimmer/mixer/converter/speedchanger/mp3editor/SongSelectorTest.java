/*
 * Robolectric tests for SongSelector, run against a FakeMediaStore that open fills with two audio
 * rows before it builds the activity in the listMode the test picks. Rows are read back through
 * the RecyclerView after a forced layout. Clicks on rows, on their delete and menu buttons and on
 * the options dialogs drive the checks. A delete is finished by handing the activity an OK result
 * with the request code it used for the system request, after which the list must reload from the
 * store. Ringtone and alarm choices are checked in Settings.System.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class SongSelectorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The initializer runs once per test, because JUnit builds a new instance of the class for
     * each test method.
     */
    private final FakeMediaStore store = FakeMediaStore.install();

    /**
     * Adds Bee (id 1) before Ay (id 2). The first test expects Bee at position 0, although Ay and
     * a.mp3 would sort first by name.
     */
    private SongSelector open(int mode) throws Exception {
        store.add(1, Media.tone("b.mp3", 1), "Bee", 1000);
        store.add(2, Media.tone("a.mp3", 2), "Ay", 2000);
        // This field is static, so it must be set before the activity is built. Each test sets it
        // again through open, so no mode carries over from an earlier test.
        SongSelector.listMode = mode;
        SongSelector selector = Robolectric.buildActivity(SongSelector.class).setup().get();
        // Runs the tasks queued on the main looper, so that work the activity posted during setup
        // has finished before any row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return selector;
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured (with 0 specs,
     * which are UNSPECIFIED) and laid out on each call. Otherwise findViewHolderForAdapterPosition
     * would return null, or a holder left over from before a reload.
     */
    static RecyclerView.ViewHolder row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.songList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsTheStoreAndAPickOpensTheTool() throws Exception {
        SongSelector selector = open(SongSelector.MODE_CUT);
        assertEquals("Bee", ((TextView) row(selector, 0).itemView.findViewById(R.id.titleText)).getText().toString());
        // Row 1 (Ay) is picked before select is pressed, so the started tool must carry Ay and not
        // the song in the first row.
        row(selector, 1).itemView.performClick();
        selector.findViewById(R.id.selectButton).performClick();
        PerformCommandTest.confirmToggle();
        android.content.Intent tool = shadowOf(selector).getNextStartedActivity();
        assertEquals(CutActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("Ay", ((SongModel) tool.getSerializableExtra(AppUtils.EXTRA_SONG)).title);
    }

    /**
     * onActivityResult is protected, so it is called reflectively. Request code 589 is the one
     * that the delete test sees on the intent-sender request, and the data intent is null.
     */
    private static void confirmDelete(SongSelector selector) {
        ReflectionHelpers.callInstanceMethod(Activity.class, selector, "onActivityResult", ClassParameter.from(int.class, 589),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(android.content.Intent.class, null));
    }

    @Test
    public void deleteAsksAndAConfirmedDeleteReloadsWithNothingSelected() throws Exception {
        SongSelector selector = open(1);
        row(selector, 0).itemView.performClick();
        row(selector, 0).itemView.findViewById(R.id.deleteButton).performClick();
        assertEquals(589, shadowOf(selector).getLastIntentSenderRequest().requestCode);
        // The delete targets a content URI built from the row's store id 1, not the file path.
        assertEquals("content://media/external_primary/audio/media/1", store.deleteRequested.toString());

        // Bee is removed from the fake store before the OK result is sent, so the reload that
        // follows can only find Ay.
        store.rows.remove(0);
        confirmDelete(selector);
        RecyclerView list = selector.findViewById(R.id.songList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ay", ((TextView) row(selector, 0).itemView.findViewById(R.id.titleText)).getText().toString());
        // Select is disabled again, which shows the earlier row click's selection did not survive
        // the reload.
        assertFalse(selector.findViewById(R.id.selectButton).isEnabled());
    }

    @Test
    public void videoModeKeepsVideosAfterTheOptionsCloseAndAfterADelete() throws Exception {
        // This is a single video row with store id 7. The two audio rows that open adds remain in
        // the store, so a count of 1 later shows that only videos are listed.
        store.videos.add(new Object[]{7L, "/v.mp4", "Vid", null, null, 1000});
        SongSelector selector = open(SongSelector.MODE_VIDEO);
        row(selector, 0).itemView.findViewById(R.id.menuButton).performClick();
        // Dismissing the options dialog and then idling runs whatever the activity does when the
        // options close; the delete below must still act on the video.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        row(selector, 0).itemView.findViewById(R.id.deleteButton).performClick();
        assertEquals("content://media/external_primary/video/media/7", store.deleteRequested.toString());

        // The store is left unchanged here. One item after the reload, the video rather than the
        // two audio rows, shows that the reload kept video mode.
        confirmDelete(selector);
        RecyclerView list = selector.findViewById(R.id.songList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Vid", ((TextView) row(selector, 0).itemView.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void ringtoneAndAlarmFromTheSongOptions() throws Exception {
        SongSelector selector = open(1);
        // Without write-settings permission, the ringtone option only shows a toast and RINGTONE
        // stays unset.
        SongPreviewTest.allowWriteSettings(context, false);
        row(selector, 0).itemView.findViewById(R.id.menuButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ringtoneOption).performClick();
        assertEquals("No app found to handle settings write permission", ShadowToast.getTextOfLatestToast());
        assertNull(Settings.System.getString(context.getContentResolver(), Settings.System.RINGTONE));

        // With permission, the ringtone comes from row 0 (b.mp3) and the alarm from row 1 (a.mp3).
        // Each choice opens a fresh options dialog.
        SongPreviewTest.allowWriteSettings(context, true);
        row(selector, 0).itemView.findViewById(R.id.menuButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ringtoneOption).performClick();
        row(selector, 1).itemView.findViewById(R.id.menuButton).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.alarmOption).performClick();
        // Both settings must hold FileProvider content URIs under external/Music/ for the app's
        // package, not plain file paths.
        String uri = "content://" + context.getPackageName() + ".fileprovider/external/Music/";
        assertEquals(uri + "b.mp3", Settings.System.getString(context.getContentResolver(), Settings.System.RINGTONE));
        assertEquals(uri + "a.mp3", Settings.System.getString(context.getContentResolver(), Settings.System.ALARM_ALERT));
    }
}

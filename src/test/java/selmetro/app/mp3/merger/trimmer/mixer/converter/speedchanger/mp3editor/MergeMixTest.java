/*
 * Drives the merge and mix screens end to end. pick feeds a screen a tone through its add button
 * and a simulated picker result. The test then saves, confirms dialogs and follows each started
 * activity until PerformCommand hands a SongModel to the preview; that model's duration is checked
 * to within 150 ms. Merging refuses a single song with an error dialog and, with two songs, lasts
 * their summed length. Mixing lasts as long as the shorter or the longer input, depending on the
 * mode spinner.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Merge songs, and mix two songs. */
@RunWith(RobolectricTestRunner.class)
public class MergeMixTest {
    /** Taps the add button and answers the picker with a tone of that length. */
    private static void pick(Activity activity, String name, double seconds) throws Exception {
        activity.findViewById(R.id.addButton).performClick();
        // The add button is expected to start SoundPickerActivity for a result with request code
        // 978.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is also kept in the plain started-activity record; draining it here means
        // a later Media.awaitStarted sees the screen that saving opens, not the picker.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(SoundPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(978, request.requestCode);
        // The tone is delivered to onActivityResult with RESULT_OK under RESULT_FILE_PATH, as the
        // picker would return it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(SoundPickerActivity.RESULT_FILE_PATH, Media.tone(name, seconds).getPath()));
    }

    @Test
    public void mergeNeedsTwoSongsAndLastsAsLongAsBoth() throws Exception {
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        pick(join, "first.mp3", 1);
        join.findViewById(R.id.saveButton).performClick();
        // With only one song, saving shows an alert carrying the merge minimum-track message.
        assertEquals(join.getString(R.string.minimun_track_error_merge), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        pick(join, "second.mp3", 2);
        // The test expects the list title to be the file name without its extension: "second.mp3"
        // gives "second".
        assertEquals("second", join.adapter.items.get(1).title);
        join.findViewById(R.id.saveButton).performClick();
        Media.confirm();
        // 1 s + 2 s = 3000 ms expected, allowing 150 ms either way.
        assertEquals(3000, Media.runToPreview(join).duration, 150);
    }

    /**
     * Returns the mixed result's length in ms for a mode index. Inputs are 2.6 s and 4.7 s. After
     * saving, a checkbox dialog is ticked and confirmed, and PreviewMixing is opened on the intent
     * the mix screen started; its own save and confirm then run the job.
     */
    private static int mix(int mode) throws Exception {
        MixActivity mix = Robolectric.buildActivity(MixActivity.class).setup().get();
        pick(mix, "short.mp3", 2.6);
        pick(mix, "long.mp3", 4.7);
        ((Spinner) mix.findViewById(R.id.modeSpinner)).setSelection(mode);
        mix.findViewById(R.id.saveButton).performClick();
        PerformCommandTest.confirmToggle();
        PreviewMixing preview = Robolectric.buildActivity(PreviewMixing.class, Media.awaitStarted(mix)).setup().get();
        preview.findViewById(R.id.saveButton).performClick();
        Media.confirm();
        return Media.runToPreview(preview).duration;
    }

    @Test
    public void mixLastsAsTheShortestOrTheLongestSongWhole() throws Exception {
        // Mode 0 is expected to follow the shorter input (2600 ms) and mode 1 the longer one (4700
        // ms).
        assertEquals(2600, mix(0), 150);
        assertEquals(4700, mix(1), 150);
    }
}

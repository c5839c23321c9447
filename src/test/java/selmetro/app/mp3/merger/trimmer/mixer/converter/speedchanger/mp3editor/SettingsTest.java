/*
 * Checks two settings: the simple-preview switch and the language choice. With simple preview on,
 * a finished PerformCommand should open SongPreviewActivity instead of the pro preview, and
 * switching again should make AppUtils.usesSimplePreview false. Picking the second language should
 * store "es" under AudioApplication.KEY_LANGUAGE, switch the application's strings to Spanish, and
 * restart the dashboard as a new task with Spanish labels.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.editor.command.CommandText;
import app.editor.handlers.util.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theActionSwitchesThePreviewThatResultsOpen() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Tapping the whole row, not only the switch, is expected to toggle it.
        settings.findViewById(R.id.simplePreviewRow).performClick();
        assertTrue(settings.simplePreviewSwitch.isChecked());

        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        builder.addPair("-i", Media.tone("setting.mp3", 1).getPath());
        // Reuses PerformCommandTest.perform on a command with only an input, so the job ends
        // quickly and starts whichever preview the setting selects.
        Intent preview = Media.awaitStarted(PerformCommandTest.perform(builder, "setting.mp3", 1000));
        assertEquals(SongPreviewActivity.class.getName(), preview.getComponent().getClassName());

        settings.findViewById(R.id.simplePreviewRow).performClick();
        // Reading the value through AppUtils shows the setting is stored, not only shown on the
        // switch.
        assertEquals(false, AppUtils.usesSimplePreview(context));
    }

    @Test
    public void aLanguagePickedFromSettingsReopensTheDashboardInIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.languageRow).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
        // Position 1 of the language list is expected to be Spanish.
        shadowOf((ListView) languages.findViewById(R.id.languageList)).performItemClick(1);
        assertEquals("es", PreferenceManager.getDefaultSharedPreferences(context).getString(AudioApplication.KEY_LANGUAGE, null));
        // The application context's own resources now resolve in Spanish without a restart.
        assertEquals("Ajustes", context.getString(R.string.settings));
        Intent dashboard = shadowOf(languages).getNextStartedActivity();
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the old task's activities are
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dashboard.getFlags());
        DashboardActivity spanish = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        // A dashboard built from that intent shows its cut button as "Cortar".
        assertEquals("Cortar", ((TextView) spanish.findViewById(R.id.cutButton)).getText().toString());
    }
}

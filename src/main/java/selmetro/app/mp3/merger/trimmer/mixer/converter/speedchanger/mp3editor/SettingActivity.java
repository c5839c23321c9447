/*
 * Shows the settings screen and wires its rows to listeners that receive this activity. The switch
 * is set from the stored simple-preview choice when the screen is created. The preview row's
 * listener and the language row's listener handle changes.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.handlers.LanguageClickListener;
import app.editor.handlers.SettingActionClickListener;
import app.editor.handlers.SettingBackClickListener;
import app.editor.handlers.util.AppUtils;

/**
 * Settings: which preview opens a result, and the app's language.
 */
public class SettingActivity extends AppCompatActivity {
    public CompoundButton simplePreviewSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        simplePreviewSwitch = findViewById(R.id.simplePreviewSwitch);
        // Read once here. MyCollectionActivity reads the same setting at each tap to pick the
        // preview class.
        simplePreviewSwitch.setChecked(AppUtils.usesSimplePreview(this));
        findViewById(R.id.backButton).setOnClickListener(new SettingBackClickListener(this));
        findViewById(R.id.simplePreviewRow).setOnClickListener(new SettingActionClickListener(this));
        findViewById(R.id.languageRow).setOnClickListener(new LanguageClickListener(this));
    }
}

package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The languages that the app's resources hold; a pick is stored and applied, and the app reopens at the
 * dashboard in a new task that clears the old screens. Back goes to settings.
 */
public class LanguageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        findViewById(R.id.backButton).setOnClickListener(view -> onBackPressed());
        ListView list = findViewById(R.id.languageList);
        list.setAdapter(ArrayAdapter.createFromResource(this, R.array.language_names, android.R.layout.simple_list_item_1));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String language = getResources().getStringArray(R.array.language_codes)[position];
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(AudioApplication.KEY_LANGUAGE, language).apply();
            AudioApplication.applyLanguage(getApplicationContext());
            startActivity(new Intent(this, DashboardActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }
}

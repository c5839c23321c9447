package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

import app.editor.handlers.util.AppUtils;

public class AudioApplication extends Application {
    /** The language picked on the language screen, if any. */
    public static final String KEY_LANGUAGE = "language";
    public static AudioApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applyLanguage(this);
    }

    /** Puts the picked language into the app's configuration. */
    public static void applyLanguage(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LANGUAGE, null);
        if (language != null) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * True once a purchase has been acknowledged: the flag that the purchase listeners write.
     */
    public static boolean isPremium(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AppUtils.KEY_PURCHASED, false);
    }

    /** The ffmpeg text of a command tag: the string resource of that name. */
    public static String getCommand(String tagName) {
        return instance.getString(instance.getResources().getIdentifier(tagName, "string", instance.getPackageName()));
    }
}

package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import app.editor.handlers.util.AppUtils;

public class AudioApplication extends Application {
    public static AudioApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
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

package app.editor.handlers.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.editor.handlers.process.ProcessModel;
import app.editor.text.TextFormat;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SettingActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class AppUtils {
    /** The purchased flag in the default shared preferences. */
    public static final String KEY_PURCHASED = "purchased";
    /** The Intent extra that carries a SongModel to a screen. */
    public static final String EXTRA_SONG = "song";
    /** Whether results open in the simple preview (SongPreviewActivity) rather than the pro one. */
    public static final String KEY_SIMPLE_PREVIEW = "simple_preview";

    private AppUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Shows the message with an OK button; onDismiss, if given, runs when it closes. */
    public static void showMessage(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /** Milliseconds as ffmpeg's time text, e.g. 65400 gives "00:01:05.400". */
    public static String formatTime(long millis) {
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", millis / 3600000, millis / 60000 % 60, millis / 1000 % 60, millis % 1000);
    }

    /** The editors' seek steps in ms; the Next button moves to the next one. */
    private static final int[] SEEK_STEPS = {1000, 5000, 10000, 500};

    public static long getSeekStep(Context context) {
        SessionCounter.init(context);
        return SEEK_STEPS[SessionCounter.getCount() % SEEK_STEPS.length];
    }

    /** The seek step as a label, e.g. "Step: 5 s". */
    public static String getStepLabel(Context context) {
        return context.getString(R.string.step_label, getSeekStep(context) / 1000f);
    }

    /** A range in ms as text, e.g. "00:00:01.000 – 00:00:02.500". */
    public static String formatRange(Number left, Number right) {
        return formatTime(left.longValue()) + " – " + formatTime(right.longValue());
    }

    /** The time text read with the pattern, in milliseconds; 0 if it does not fit the pattern. */
    public static long parseTime(String pattern, String text) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The name without its extension, followed by the suffix. */
    public static String buildDefaultName(String name, String suffix) {
        return name.replaceFirst("\\.[^.]*$", "") + suffix;
    }

    /**
     * The file to write for a path relative to the Music folder, e.g. "Audio Editor/Cut/a.mp3": its
     * folder is made, and a number is added to the name while that file exists.
     */
    public static String createOutputPath(Context context, String folder, String path, String title, String artist,
                                          String album, int duration, ProcessModel processModel) {
        File music = FileConstants.musicDir();
        new File(music, folder).mkdirs();
        String stem = path.replaceFirst("\\.[^./]*$", "");
        String extension = path.substring(stem.length());
        File file = new File(music, path);
        for (int n = 1; file.exists(); n++) {
            file = new File(music, stem + " (" + n + ")" + extension);
        }
        return file.getPath();
    }

    /**
     * Hands the command to PerformCommand with its output, folder + name + "." + extension, and
     * the output's length in ms; the screen closes.
     */
    public static void startProcess(Activity activity, CmdModel.CommandBuilder builder, String folder, String name,
                                    String extension, String artist, String album, int duration) {
        ProcessModel model = new ProcessModel();
        model.outputPath = createOutputPath(activity, folder, TextFormat.concat(folder, name, "." + extension), name,
                artist, album, duration, model);
        builder.setOutput(model.outputPath);
        model.command = builder.build();
        model.duration = duration;
        activity.startActivity(new Intent(activity, PerformCommand.class).putExtra("process_model", model));
        activity.finish();
    }

    public static boolean usesSimplePreview(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_SIMPLE_PREVIEW, false);
    }

    /** The settings action: switches between the simple and the pro result preview. */
    public static void handleSettingAction(SettingActivity activity) {
        boolean simple = !usesSimplePreview(activity);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(KEY_SIMPLE_PREVIEW, simple).apply();
        activity.simplePreviewSwitch.setChecked(simple);
    }

    /** Sets the song as the system sound: option 1 the ringtone, 2 the alarm. */
    public static void applyAs(Context context, SongModel song, int option) {
        int type = option == 1 ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_ALARM;
        RingtoneManager.setActualDefaultRingtoneUri(context, type, contentUri(context, song.getPath()));
        Toast.makeText(context, option == 1 ? R.string.ringtone_set : R.string.alarm_set, Toast.LENGTH_SHORT).show();
    }

    /** The file's uri from the app's FileProvider. */
    private static Uri contentUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    /** Shares the file through the app's FileProvider. */
    public static void shareSong(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, contentUri(context, path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_audio)));
    }
}

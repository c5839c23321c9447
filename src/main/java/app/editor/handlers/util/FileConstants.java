/*
 * Names the output folders as paths relative to the device's Music folder, each ending in a slash
 * so a file name can be appended directly.
 */
package app.editor.handlers.util;

import android.os.Environment;

import java.io.File;

/**
 * Where the tools write, relative to the device's Music folder (AppUtils.createOutputPath).
 */
public final class FileConstants {
    /**
     * Base of every tool folder. For example, CUT_FOLDER is "Audio Editor/Cut/", so a cut saved as
     * a.mp3 is written under Music/Audio Editor/Cut/a.mp3.
     */
    public static final String outputDir = "Audio Editor/";
    public static final String CUT_FOLDER = outputDir + "Cut/";
    public static final String MIX_FOLDER = outputDir + "Mix/";
    public static final String OMIT_FOLDER = outputDir + "Omit/";
    public static final String SPLIT_FOLDER = outputDir + "Split/";
    public static final String MUTE_FOLDER = outputDir + "Mute/";
    public static final String SPEED_FOLDER = outputDir + "Speed/";
    public static final String BITRATE_FOLDER = outputDir + "Bitrate/";
    public static final String MERGE_FOLDER = outputDir + "Merge/";

    private FileConstants() {
    }

    /** The device's Music folder. */
    public static File musicDir() {
        // Built from the external storage root and the standard Music directory name.
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
    }
}

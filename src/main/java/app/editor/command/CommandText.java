package app.editor.command;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

/**
 * Builds ffmpeg arguments from text pieces and the command tags. Each put* adds one key and value
 * to the builder and, where it returns a text, starts the next key with {@code next}.
 */
public final class CommandText {
    private CommandText() {
    }

    public static StringBuilder textOf(String text) {
        return new StringBuilder(text);
    }

    public static CmdModel.CommandBuilder commandOf(String firstArg) {
        CmdModel.CommandBuilder builder = new CmdModel.CommandBuilder();
        builder.addArg(firstArg);
        return builder;
    }

    /** The text so far followed by the named tag, e.g. "-" and metadata_tag give "-metadata". */
    public static String appendKey(String tagName, StringBuilder text) {
        return text.append(AudioApplication.getCommand(tagName)).toString();
    }

    public static StringBuilder putPair(CmdModel.CommandBuilder builder, String key, String value, String next) {
        builder.addPair(key, value);
        return textOf(next);
    }

    /** Adds key with the value prefix + value, e.g. "title=" + name. */
    public static StringBuilder putJoined(String prefix, String value, CmdModel.CommandBuilder builder, String key, String next) {
        builder.addPair(key, prefix + value);
        return textOf(next);
    }

    public static void putJoinedLast(String prefix, String value, CmdModel.CommandBuilder builder, String key) {
        builder.addPair(key, prefix + value);
    }

    /** Adds the key made of keyText and the named tag, with the value. */
    public static StringBuilder putKeyed(String tagName, StringBuilder keyText, CmdModel.CommandBuilder builder, String value, String next) {
        builder.addPair(appendKey(tagName, keyText), value);
        return textOf(next);
    }

    public static void putKeyedLast(String tagName, StringBuilder keyText, CmdModel.CommandBuilder builder, String value) {
        builder.addPair(appendKey(tagName, keyText), value);
    }

    /** Adds the key with the named tag as its value. */
    public static StringBuilder putKeyValue(String tagName, CmdModel.CommandBuilder builder, String key, String next) {
        builder.addPair(key, AudioApplication.getCommand(tagName));
        return textOf(next);
    }

    /**
     * The save dialog's values: title, artist and album tags, then the sample rate ("44100 Hz")
     * and the bitrate ("128 kbps").
     */
    public static void putSaveOptions(CmdModel.CommandBuilder builder, String title, String artist, String album,
                                      String sampleRate, String bitrate) {
        putJoinedLast("title=", title, builder, appendKey("metadata_tag", textOf("-")));
        putJoinedLast("artist=", artist, builder, appendKey("metadata_tag", textOf("-")));
        putJoinedLast("album=", album, builder, appendKey("metadata_tag", textOf("-")));
        putKeyedLast("samplerate_tag", textOf("-"), builder, sampleRate.replace("Hz", "").trim());
        putKeyedLast("bitrate_tag", textOf("-"), builder, bitrate.replace(" kbps", "k").trim());
    }
}

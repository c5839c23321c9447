package app.editor.text;

import java.util.Locale;

public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The volume factor rounded to two decimals, e.g. 0.8 for a progress of 80. */
    public static float formatVolume(float volume) {
        return Float.parseFloat(String.format(Locale.US, "%.2f", volume));
    }
}

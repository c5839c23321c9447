/*
 * Checks the file's name, not its path, with matches, so the pattern has to cover the whole name.
 */
package app.editor.handlers.picker.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

/** Accepts files whose name matches the pattern; folders too when directoriesFilter is set. */
public class PatternFileFilter implements FileFilter, Serializable {
    private final Pattern pattern;
    private final boolean directoriesFilter;

    public PatternFileFilter(Pattern pattern, boolean directoriesFilter) {
        this.pattern = pattern;
        this.directoriesFilter = directoriesFilter;
    }

    @Override
    public boolean accept(File file) {
        // With directoriesFilter false, a folder is refused before the pattern runs. For example,
        // the pattern .*\.mp3 accepts song.mp3 but not song.mp3.bak, and it accepts a folder named
        // x.mp3 only when the flag is set.
        return (directoriesFilter || !file.isDirectory()) && pattern.matcher(file.getName()).matches();
    }
}

/*
 * Accepts a file only when it is a directory, and is serializable so it can travel inside a
 * FileFilterSet.
 */
package app.editor.handlers.picker.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;

/** Accepts folders. */
public class FolderFilter implements FileFilter, Serializable {
    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}

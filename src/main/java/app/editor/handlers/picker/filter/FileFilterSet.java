package app.editor.handlers.picker.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Accepts a file that any of its filters accepts; it travels to the picker in an Intent.
 */
public class FileFilterSet implements FileFilter, Serializable {
    private final ArrayList<FileFilter> filters;

    public FileFilterSet(ArrayList<FileFilter> filters) {
        this.filters = filters;
    }

    @Override
    public boolean accept(File file) {
        for (FileFilter filter : filters) {
            if (filter.accept(file)) {
                return true;
            }
        }
        return false;
    }
}

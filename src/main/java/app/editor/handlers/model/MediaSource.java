package app.editor.handlers.model;

/** The picked video: its file name and path. */
public class MediaSource {
    public final String name;
    public final String path;

    public MediaSource(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

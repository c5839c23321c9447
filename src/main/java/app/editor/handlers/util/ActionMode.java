package app.editor.handlers.util;

/** What a save dialog is for; it names the default output. */
public enum ActionMode {
    BITRATE, SPEED, MERGE, MUTE
}

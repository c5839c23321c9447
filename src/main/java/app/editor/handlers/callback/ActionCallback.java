/*
 * No-argument callback; SongPickListener's onAction opens the chosen tool on the selected song.
 */
package app.editor.handlers.callback;

public interface ActionCallback {
    void onAction();
}

/*
 * No-argument callback; SongOptionsDialog holds one in its refreshListener field.
 */
package app.editor.handlers.callback;

public interface RefreshListener {
    void onRefresh();
}

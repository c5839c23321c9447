/*
 * Runnable that notifies the host dialog's refresh listener, if one is set.
 */
package app.dialogs;

import app.editor.handlers.callback.RefreshListener;

public final class DismissCallbackRunnable implements Runnable {
    public final SongOptionsDialog host;
    @Override
    public final void run() {
        // The field is read when run rather than at construction, so a listener set later is still
        // used and a null one is skipped.
        RefreshListener listener = this.host.refreshListener;
        if (listener != null) {
            listener.onRefresh();
        }
    }
    public DismissCallbackRunnable(SongOptionsDialog host) {
        this.host = host;
    }
}

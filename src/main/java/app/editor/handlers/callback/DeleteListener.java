package app.editor.handlers.callback;

public interface DeleteListener {
    /** The row at position asks to delete its item, tag. */
    void onDeleteRequested(Object tag, int position);
}

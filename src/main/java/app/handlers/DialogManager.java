package app.handlers;

import java.util.function.Consumer;

/**
 * The dialogs of a screen: one at a time. The request shown is {@link #current}; the view that
 * displays the dialogs listens through {@link #display}.
 */
public final class DialogManager {
    /** The request shown now, or null. */
    public Object current;
    /** Shows a request on the screen; set by the view, null while no view is attached. */
    public Consumer<DialogRequest> display;

    /**
     * Shows the request unless another dialog is on screen; true when it is now the current
     * dialog.
     */
    public boolean show(DialogRequest request) {
        if (current != null && current != request) {
            return false;
        }
        current = request;
        Consumer<DialogRequest> shower = display;
        if (shower != null) {
            shower.accept(request);
        }
        return true;
    }
}

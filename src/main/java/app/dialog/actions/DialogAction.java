package app.dialog.actions;

import app.dialog.ActionHandler;

/** One action a dialog offers: its key, the name shown for it and what handles it. */
public final class DialogAction {
    public final String key;
    public final String displayName;
    public final ActionHandler handler;

    public DialogAction(String key, String displayName, ActionHandler handler) {
        this.key = key;
        this.displayName = displayName;
        this.handler = handler;
    }
}

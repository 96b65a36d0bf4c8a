package app.dialogs;

import app.core.PresenterContext;

/**
 * Makes the message screens shown as dialogs, with the context they are opened in.
 */
public class DialogScreenFactory {
    public final PresenterContext context;

    public DialogScreenFactory(PresenterContext context) {
        this.context = context;
    }
}

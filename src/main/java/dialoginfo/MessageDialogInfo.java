package dialoginfo;

import dialogactions.DialogAction;

import java.util.List;

/** A dialog of a title, a message and its buttons. */
public final class MessageDialogInfo extends DialogInfo {
    public final String title;

    public MessageDialogInfo(String id, String title, String message, List<DialogAction> actions) {
        super(id, message, actions);
        this.title = title;
    }
}

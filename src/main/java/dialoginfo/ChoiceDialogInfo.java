package dialoginfo;

import dialogactions.DialogAction;

import java.util.List;

/**
 * A dialog that offers a choice: an icon (a drawable resource; null: none), a title, a message,
 * the actions to choose from and the action of closing it (null: it can't be closed).
 */
public final class ChoiceDialogInfo extends DialogInfo {
    public final Integer icon;
    public final String title;
    public final DialogAction cancel;

    public ChoiceDialogInfo(String id, Integer icon, String title, String message, List<DialogAction> actions,
            DialogAction cancel) {
        super(id, message, actions);
        this.icon = icon;
        this.title = title;
        this.cancel = cancel;
    }
}

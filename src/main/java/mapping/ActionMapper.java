package mapping;

import dialogactions.DialogAction;

import java.util.ArrayList;
import java.util.List;

/** The actions that a dialog maps its buttons to. */
public final class ActionMapper {
    private ActionMapper() {
    }

    /** The list of the dialog's actions when it has the one action; more can be added to it. */
    public static List<DialogAction> map(DialogAction action) {
        List<DialogAction> actions = new ArrayList<>();
        actions.add(action);
        return actions;
    }
}

package dialoginfo;

import dialogactions.DialogAction;

import java.util.ArrayList;
import java.util.List;

/** A dialog that the app is told to show: its id, its message and its actions (one button each). */
public abstract class DialogInfo {
    public final String id;
    public final String message;
    public final List<DialogAction> actions;

    protected DialogInfo(String id, String message, List<DialogAction> actions) {
        this.id = id;
        this.message = message;
        this.actions = actions != null ? new ArrayList<>(actions) : new ArrayList<>();
    }
}

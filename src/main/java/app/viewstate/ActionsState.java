package app.viewstate;

import app.dialog.actions.DialogAction;

import java.util.ArrayList;
import java.util.List;

/** The actions a dialog shows, in the order they were added. */
public final class ActionsState {
    private final List<DialogAction> actions = new ArrayList<>();

    public void add(DialogAction action) {
        actions.add(action);
    }
}

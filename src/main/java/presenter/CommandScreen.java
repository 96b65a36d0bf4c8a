package presenter;

import core.Action;

/**
 * The view binding of a {@link BasePresenter}'s screen: it applies the presenter's commands.
 */
public interface CommandScreen {

    /** Applies one command (its type and payload) to the screen's widgets. */
    void handleCommand(Action command);
}

package actions;

import controllers.ScreenController;
import io.reactivex.rxjava3.functions.Action;

/** One of a screen's numbered actions, run by its handler. */
public final class ControllerAction implements Action {
    public final ScreenController.ActionHandler handler;
    public final int action;

    public ControllerAction(ScreenController.ActionHandler handler, int action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public void run() {
        handler.run(action);
    }
}

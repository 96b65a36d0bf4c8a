package app.presentation.state;

import app.screen.BaseScreenModel;
import app.workflow.StateTask;

import res.Resources;

/**
 * Runs the tasks of a screen's action on the screen's model (the sign-in code screen's resend
 * button: disabled while the code is sent, counting down, then enabled again). One task runs at a
 * time: a new task replaces the running one unless its priority is lower, and the replaced task's
 * countdown stops.
 */
public class MapScreenController {
    public final BaseScreenModel model;
    public final Resources resources;
    private StateTask current;

    public MapScreenController(BaseScreenModel model, Resources resources) {
        this.model = model;
        this.resources = resources;
    }

    public final void runTask(StateTask task) {
        StateTask previous = current;
        if (previous != null) {
            if (task.priority < previous.priority) {
                return;
            }
            previous.cancelTicker();
        }
        current = task;
        task.execute();
    }
}

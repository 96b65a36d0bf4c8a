package app.presentation.state;

import app.os.DelayedHandler;
import app.screen.BaseScreenModel;
import app.workflow.StateTask;

import platform.Clock;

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
    /** Where the tasks' countdowns post their ticks (the main thread) and the time they count by. */
    public final DelayedHandler handler;
    public final Clock clock;
    private StateTask current;

    public MapScreenController(BaseScreenModel model, Resources resources) {
        this(model, resources, new DelayedHandler(), System::currentTimeMillis);
    }

    public MapScreenController(BaseScreenModel model, Resources resources, DelayedHandler handler, Clock clock) {
        this.model = model;
        this.resources = resources;
        this.handler = handler;
        this.clock = clock;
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

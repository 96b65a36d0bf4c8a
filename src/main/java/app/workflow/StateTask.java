package app.workflow;

/**
 * One piece of work that a screen controller runs on its screen's state (enable a button, start a
 * countdown ...). Tasks of the same screen replace each other; the priority says which one may
 * replace which.
 */
public abstract class StateTask {
    public final int priority;

    public StateTask(int priority) {
        this.priority = priority;
    }

    /** Applies the task to the screen. */
    public abstract void execute();

    /** Stops a countdown that the task started; a task without one has nothing to stop. */
    public void cancelTicker() {
    }

    /** The task was ended before its time; a task that starts a follow-up does it here. */
    public void onCancel() {
    }
}

package tasks;

import java.util.TimerTask;

/** Holds a scheduled task until it is cancelled. */
public final class TaskHolder {
    /** The scheduled task; null once cancelled. */
    public TimerTask task;
}

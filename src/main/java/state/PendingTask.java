package state;

/** Something the app must still act on once its screens are ready (a launch navigation). */
public interface PendingTask {
}

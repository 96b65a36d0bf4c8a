package worker;

/**
 * The stage a worker is at (a number that only grows as the work goes on).
 */
public final class WorkStatus {
    public int stage;

    /** Moves to the stage; a stage already passed stays. */
    public synchronized void moveTo(int next) {
        if (next > stage) {
            stage = next;
        }
    }
}

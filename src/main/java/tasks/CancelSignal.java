package tasks;

/** Why a task is cancelled: its code (1: the passenger cancelled). */
public final class CancelSignal {
    public final int code;

    public CancelSignal(int code) {
        this.code = code;
    }
}

package motion;

/** The outcome of one motion check: status 0 carries a value, any other status is a failure code. */
public final class MotionInfo {
    public final int status;
    public final Object value;

    public MotionInfo(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}

package result;

/** A value that a request gave back. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}

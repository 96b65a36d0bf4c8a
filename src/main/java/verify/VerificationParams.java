package verify;

/** The parameters of a verification analytics event: the error, and the step that reports it. */
public final class VerificationParams {
    public final Object error;
    public final int step;

    public VerificationParams(Object error, int step) {
        this.error = error;
        this.step = step;
    }

    @Override
    public String toString() {
        return "{error=" + error + ", step=" + step + "}";
    }
}

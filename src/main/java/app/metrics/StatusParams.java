package app.metrics;

/** The parameters of an analytics event of the trip screens, by kind: 1 the trip's status. */
public final class StatusParams {
    public final String status;
    public final int kind;

    public StatusParams(String status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "{trip_status=" + status + "}";
            default:
                return "{status=" + status + "}";
        }
    }
}

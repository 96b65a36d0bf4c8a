package app.tracking;

/** The parameters of an analytics event of the trip screens, by kind: 11 how the SOS call was made. */
public final class ModeParams {
    public final Object mode;
    public final int kind;

    public ModeParams(Object mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 11:
                return "{dispatch_mode=" + mode + "}";
            default:
                return "{mode=" + mode + "}";
        }
    }
}

package wiring;

/** The two things a holder is made from. */
public final class HolderInputs {
    public final Object first;
    public final Object second;

    public HolderInputs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

package trips;

/** The trip that a row of the trips list stands for, as the row's group carries it. */
public final class TripInfo {
    public final Object value;

    public TripInfo(Object value) {
        this.value = value;
    }
}

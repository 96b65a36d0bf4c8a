package numberformat;

/**
 * The key of a cached decimal format: its minimum and maximum number of fraction digits.
 */
public final class Coordinator {
    public final int min;
    public final int max;

    public Coordinator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Coordinator && ((Coordinator) obj).min == min && ((Coordinator) obj).max == max;
    }

    @Override
    public int hashCode() {
        return 31 * min + max;
    }
}

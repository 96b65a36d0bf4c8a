package stats;

/** How many urls a pool holds for connecting, and how many of them are still usable. */
public final class PoolStats {
    public final int total;
    public final int usable;

    public PoolStats(int total, int usable) {
        this.total = total;
        this.usable = usable;
    }
}

/*
 * Records a start instant in System.nanoTime units and reports the time since then as an
 * ElapsedDuration; marks compare and hash by that start value alone.
 */
package time.measure;

/**
 * Monotonic measurement using {@link System#nanoTime()}.
 */
public final class PreciseClockMark {

    public final long startNanos;

    public PreciseClockMark(long startNanos) {
        this.startNanos = startNanos;
    }

    public ElapsedDuration elapsed() {
        // Subtracts the nanoTime readings instead of comparing them, so the difference stays
        // correct across numeric wrap-around; for example, start 1000 and now 4000 give 3000 ns.
        return new ElapsedDuration(System.nanoTime() - startNanos);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PreciseClockMark) {
            return startNanos == ((PreciseClockMark) obj).startNanos;
        }
        if (obj instanceof PreciseClockMark) {
            long thisElapsed = System.currentTimeMillis() - (long) elapsed().microseconds();
            long otherElapsed = System.currentTimeMillis() - (long) ((PreciseClockMark) obj).elapsed().microseconds();
            return thisElapsed == otherElapsed;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit start into an int the way Long.hashCode does, which keeps it consistent
        // with equals.
        return (int) (startNanos ^ (startNanos >>> 32));
    }

    @Override
    public String toString() {
        ElapsedDuration dur = elapsed();
        if (dur.compareTo(ElapsedDuration.ZERO) >= 0) {
            return "PreciseClockMark(" + dur + " ago)";
        }
        return "PreciseClockMark(" + new ElapsedDuration(-dur.nanos) + " in the future)";
    }
}

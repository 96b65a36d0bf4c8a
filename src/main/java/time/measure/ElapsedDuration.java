package time.measure;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A measured span of time in nanoseconds. The larger units are derived from the smaller ones
 * (through {@link UnitConversion}) on first use and then kept.
 */
public final class ElapsedDuration implements Comparable<ElapsedDuration> {
    public static final ElapsedDuration ZERO = new ElapsedDuration(0L);
    /** Stands for a span too long to measure. */
    public static final ElapsedDuration INFINITE = new ElapsedDuration(Long.MAX_VALUE);

    public final long nanos;
    private final Lazy<?> micros = LazyKt.lazy(new UnitConversion(this, 2));
    private final Lazy<?> millis = LazyKt.lazy(new UnitConversion(this, 6));
    private final Lazy<?> secs = LazyKt.lazy(new UnitConversion(this, 3));
    private final Lazy<?> mins = LazyKt.lazy(new UnitConversion(this, 4));
    private final Lazy<?> hrs = LazyKt.lazy(new UnitConversion(this, 1));
    private final Lazy<?> dys = LazyKt.lazy(new UnitConversion(this, 0));
    private final Lazy<?> yrs = LazyKt.lazy(new UnitConversion(this, 8));

    public ElapsedDuration(long nanos) {
        this.nanos = nanos;
    }

    public double microseconds() {
        return ((Number) micros.getValue()).doubleValue();
    }

    /** Whole milliseconds (truncated toward zero). */
    public long milliseconds() {
        return ((Number) millis.getValue()).longValue();
    }

    /** Whole milliseconds, as {@link #milliseconds()}. */
    public long toMillis() {
        return milliseconds();
    }

    public long seconds() {
        return ((Number) secs.getValue()).longValue();
    }

    public long minutes() {
        return ((Number) mins.getValue()).longValue();
    }

    public long hours() {
        return ((Number) hrs.getValue()).longValue();
    }

    public long days() {
        return ((Number) dys.getValue()).longValue();
    }

    /** Years of 365.25 days, with the fraction. */
    public double years() {
        return ((Number) yrs.getValue()).doubleValue();
    }

    @Override
    public int compareTo(ElapsedDuration other) {
        return Long.compare(nanos, other.nanos);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ElapsedDuration && ((ElapsedDuration) obj).nanos == nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nanos);
    }

    /** The span in its largest fitting unit: "850ns", "12.5us", "3.25ms", "1.5s". */
    @Override
    public String toString() {
        long abs = Math.abs(nanos);
        if (abs < 1_000L) {
            return nanos + "ns";
        }
        if (abs < 1_000_000L) {
            return format(nanos / 1e3) + "us";
        }
        if (abs < 1_000_000_000L) {
            return format(nanos / 1e6) + "ms";
        }
        return format(nanos / 1e9) + "s";
    }

    private static String format(double value) {
        String text = String.format(java.util.Locale.ROOT, "%.3f", value);
        text = text.replaceAll("0+$", "");
        return text.endsWith(".") ? text.substring(0, text.length() - 1) : text;
    }
}

package numberformat;

import java.text.NumberFormat;

/**
 * A built number format that may be shared between threads: {@link #format} serializes the calls
 * to the underlying (not thread-safe) java.text format.
 */
public final class FormatHolder {
    public final SharedFormat format;

    public FormatHolder(NumberFormat numberFormat) {
        this.format = new SharedFormat(numberFormat);
    }

    /** A java.text number format used by one thread at a time. */
    public static final class SharedFormat {
        private final NumberFormat numberFormat;

        SharedFormat(NumberFormat numberFormat) {
            this.numberFormat = numberFormat;
        }

        public synchronized String format(double value) {
            return numberFormat.format(value);
        }

        public synchronized String format(long value) {
            return numberFormat.format(value);
        }
    }
}

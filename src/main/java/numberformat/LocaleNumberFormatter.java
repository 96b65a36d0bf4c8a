/*
 * Formats numbers for the given settings. Each underlying format is built the first time it is
 * needed and reused afterwards. Decimal formats with caller-chosen bounds live in a per-instance
 * map keyed by the min/max pair, while the plain decimal format and the percent format each sit in
 * one volatile field. All of these use double-checked locking on the instance, so concurrent first
 * calls build at most one holder per slot. Non-finite doubles and a null boxed value yield null
 * instead of text.
 */
package numberformat;

import java.util.concurrent.ConcurrentHashMap;

import formatting.Tracer;

/**
 * A thread-safe number formatter that creates its formats lazily and caches them.
 */
public final class LocaleNumberFormatter implements NumberFormatter {

    public static final ConcurrentHashMap<Coordinator, FormatHolder> sharedCache =
            new ConcurrentHashMap<>();
    public final FormatSettings settings;
    public volatile ConcurrentHashMap<Coordinator, FormatHolder> formatCache;
    public volatile FormatHolder decimalFormat;
    public volatile FormatHolder percentFormat;

    public LocaleNumberFormatter(FormatSettings settings) {
        this.settings = settings;
    }

    @Override
    public final String formatDecimal(double value, int min, int max) {
        if (Double.isInfinite(value) || Double.isNaN(value))
            return null;
        // The map is created lazily under the instance lock; the second null check stops a thread
        // that waited on the lock from replacing a map another thread already created and filled.
        if (formatCache == null) {
            synchronized (this) {
                if (formatCache == null) {
                    formatCache = new ConcurrentHashMap<>();
                }
            }
        }
        // computeIfAbsent runs the loader only when no holder exists for this min/max key, so two
        // calls with (0, 2) share one format while a call with (0, 3) gets its own.
        FormatHolder ref =
                formatCache.computeIfAbsent(new Coordinator(min, max), new FormatLoader(this));
        return ref.format.format(value);
    }

    @Override
    public final String formatBoxed(Double value) {
        if (value == null || value.isInfinite() || value.isNaN())
            return null;
        double doubleValue = value;
        // Unboxes only after the null and non-finite checks have passed, then uses the lazily
        // built shared decimal format.
        return getDecimalFormat().format.format(doubleValue);
    }

    @Override
    public final String formatInt(int value) {return getDecimalFormat().format.format(value);}

    @Override
    public final String formatLong(long value) {return getDecimalFormat().format.format(value);}

    @Override
    public final String formatPercent(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value))
            return null;
        // The non-finite check runs before this, so no percent format is built for a call that
        // returns null.
        if (percentFormat == null) {
            synchronized (this) {
                if (percentFormat == null) {
                    percentFormat = Tracer.createFormat(FormatStyle.PERCENT, settings, 0, 2, false);
                }
            }
        }
        return percentFormat.format.format(value);
    }

    public final FormatHolder getDecimalFormat() {
        if (decimalFormat == null) {
            synchronized (this) {
                if (decimalFormat == null) {
                    decimalFormat = Tracer.createFormat(FormatStyle.DECIMAL, settings, 0, 10, false);
                }
            }
        }
        return decimalFormat;
    }


}

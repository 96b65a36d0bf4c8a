package tracing;

import java.util.concurrent.atomic.AtomicLong;

/** Marks traced tasks: each start is counted; scope is the trace scope that tasks run in. */
public final class Tracer {
    public static final Object scope = new Object();
    private static final AtomicLong started = new AtomicLong();

    private Tracer() {
    }

    public static void startTask() {
        started.incrementAndGet();
    }

    public static long startedTasks() {
        return started.get();
    }

    /** Makes sure the caller is on the main thread (the thread that may touch views). */
    public static void check() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * One line about an order's payment: its status (written by statusText) and its price, each
     * left out when missing, joined with " · ". The summary's first number counts the paid
     * payments (OrderDetailPresenter), which the line doesn't show.
     */
    public static String describe(app.booking.pricing.OrderSummary summary, java.util.function.Function statusText,
            config.ConfigsHolder texts, numberformat.MoneyFormat money) {
        StringBuilder line = new StringBuilder();
        if (summary.status != null) {
            line.append(statusText.apply(summary.status));
        }
        if (summary.price != null) {
            line.append(line.length() > 0 ? " \u00b7 " : "").append(money.format(summary.price));
        }
        return line.toString();
    }
}

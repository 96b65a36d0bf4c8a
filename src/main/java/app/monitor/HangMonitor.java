package app.monitor;

import app.reports.PendingReports;
import java.util.concurrent.atomic.AtomicBoolean;

/** Hang reporting: HangDetector watches the main thread, and the hang reports it saved are sent here. */
public final class HangMonitor {
    /** Set once monitoring has been started, so it starts only once. */
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private HangMonitor() {}

    public static void sendReports() {
        PendingReports.sendAll("anr_reports", 2);
    }
}

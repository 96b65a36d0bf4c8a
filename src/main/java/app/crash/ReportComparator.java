package app.crash;

import app.instrument.ErrorReport;
import java.util.Comparator;

/** Orders reports for upload; kind 3: error reports, newest first (no timestamp counts as oldest). */
public final class ReportComparator implements Comparator<Object> {
    private final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 3:
                return Long.compare(timestamp((ErrorReport) b), timestamp((ErrorReport) a));
            default:
                throw new IllegalStateException("No report order of kind " + kind);
        }
    }

    private static long timestamp(ErrorReport report) {
        return report.timestamp == null ? Long.MIN_VALUE : report.timestamp;
    }
}

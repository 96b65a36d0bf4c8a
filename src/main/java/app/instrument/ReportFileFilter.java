package app.instrument;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks one kind of report out of the report dir by file name, PREFIX + digits + ".json": kind 0
 * error reports, 1 crash reports, 2 hang reports, 8 crash-shield reports.
 */
public final class ReportFileFilter implements FilenameFilter {
    private final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    /** The file-name prefix of reports of the kind. */
    public static String prefix(int kind) {
        switch (kind) {
            case 0:
                return "error_log_";
            case 1:
                return "crash_log_";
            case 2:
                return "hang_log_";
            case 8:
                return "shield_log_";
            default:
                throw new IllegalArgumentException("No report of kind " + kind);
        }
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(prefix(kind) + "\\d+\\.json");
    }
}

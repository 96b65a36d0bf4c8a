package app.reports;

import app.features.Tracer;
import app.instrument.InstrumentReport;
import app.instrument.ReportCallback;
import app.instrument.ReportFileFilter;
import app.parsing.ReportParser;
import app.reporting.FareMapper;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/** Uploads the reports that earlier runs left in the report dir. */
public final class PendingReports {
    private PendingReports() {}

    /** Sends the saved crash reports. */
    public static void send() {
        sendAll("crash_reports", 1);
    }

    /**
     * Sends the valid reports of a ReportFileFilter kind in one request under key; they are
     * deleted once the backend confirms. Nothing leaves the device while data use is restricted.
     */
    public static void sendAll(String key, int kind) {
        File dir = FareMapper.getReportDir();
        File[] files = dir == null || Tracer.isRestricted() ? null : dir.listFiles(new ReportFileFilter(kind));
        if (files == null) {
            return;
        }
        List<InstrumentReport> reports = new ArrayList<>();
        JSONArray sent = new JSONArray();
        for (File file : files) {
            InstrumentReport report = ReportParser.parse(file);
            if (report.isValid()) {
                reports.add(report);
                sent.put(report.toString());
            }
        }
        if (!reports.isEmpty()) {
            FareMapper.sendReports(key, sent, new ReportCallback(reports, 1));
        }
    }
}

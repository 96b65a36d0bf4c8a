package reports;

import java.io.File;

/** A crash report handed to the transport: its id and the file it was read from. */
public final class ReportSendResult {
    public final String reportId;
    public final File reportFile;

    public ReportSendResult(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }
}

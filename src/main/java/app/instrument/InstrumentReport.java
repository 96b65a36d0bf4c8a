package app.instrument;

import app.analysis.ErrorAnalyzer;
import app.reporting.FareMapper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A crash, hang or crash-shield report: a JSON file in the report dir holding when it happened
 * ("timestamp", in seconds), the throwable ("reason") and its stack ("callstack"), kept until
 * the backend has taken it.
 */
public final class InstrumentReport {
    public final File file;
    /** The file's content, or null when it could not be read as JSON. */
    public final JSONObject json;

    public InstrumentReport(File file, JSONObject json) {
        this.file = file;
        this.json = json;
    }

    public boolean isValid() {
        return json != null && json.has("reason") && json.has("callstack");
    }

    /** Removes the file, once the backend has taken the report. */
    public void delete() {
        file.delete();
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }

    /** Writes a report of error into the report dir, named for ReportFileFilter's kind; no dir, no report. */
    public static void save(int kind, Throwable error) {
        File dir = FareMapper.getReportDir();
        if (dir == null) {
            return;
        }
        long now = System.currentTimeMillis();
        StringWriter stack = new StringWriter();
        error.printStackTrace(new PrintWriter(stack));
        try (FileOutputStream out = new FileOutputStream(new File(dir, ReportFileFilter.prefix(kind) + now + ".json"))) {
            JSONObject report = new JSONObject()
                    .put("timestamp", now / 1000)
                    .put("reason", error.toString())
                    .put("callstack", stack.toString());
            if (ErrorAnalyzer.enabled) {
                report.putOpt("culprit", ErrorAnalyzer.culprit(error));
            }
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // The report is lost; there is nowhere else to put it.
        }
    }
}

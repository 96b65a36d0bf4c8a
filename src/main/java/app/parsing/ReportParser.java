package app.parsing;

import app.instrument.InstrumentReport;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads report files back. */
public final class ReportParser {
    private ReportParser() {}

    /** The report in file; one that is missing or not JSON comes back not valid. */
    public static InstrumentReport parse(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new InstrumentReport(file, new JSONObject(text));
        } catch (IOException | JSONException e) {
            return new InstrumentReport(file, null);
        }
    }
}

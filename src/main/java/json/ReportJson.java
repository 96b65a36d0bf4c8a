package json;

import org.json.JSONObject;

import reporting.ReportPayload;

/** Writes reports as JSON text. */
public final class ReportJson {
    /** The encoder of reports. */
    public static final ReportJson encoder = new ReportJson();

    private ReportJson() {
    }

    /** The report's fields as a JSON object's text. */
    public String encode(ReportPayload payload) {
        return new JSONObject(payload.fields).toString();
    }
}

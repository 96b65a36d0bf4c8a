package reporting;

import java.util.Map;

/** A report sent to the reporting service: its fields by name. */
public class ReportPayload {
    public final Map<String, Object> fields;

    public ReportPayload(Map<String, Object> fields) {
        this.fields = fields;
    }
}

package app.instrument;

import app.reporting.FareMapper;
import app.sdk.ApiRequest;
import java.io.File;
import java.util.List;
import org.json.JSONObject;

/**
 * Hears the backend's answer to a report upload and, once it answers {"success": true}, deletes
 * the sent reports; after a failure they stay for the next try. data by kind: 0 a list of
 * ErrorReport, 1 a list of InstrumentReport, 2 one InstrumentReport.
 */
public final class ReportCallback implements ApiRequest.Callback {
    private final Object data;
    private final int kind;

    public ReportCallback(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onCompleted(JSONObject response, Exception error) {
        if (error != null || response == null || !response.optBoolean("success")) {
            return;
        }
        switch (kind) {
            case 0:
                File dir = FareMapper.getReportDir();
                for (Object report : (List<?>) data) {
                    if (dir != null) {
                        new File(dir, ((ErrorReport) report).filename).delete();
                    }
                }
                break;
            case 1:
                for (Object report : (List<?>) data) {
                    ((InstrumentReport) report).delete();
                }
                break;
            case 2:
                ((InstrumentReport) data).delete();
                break;
            default:
                throw new IllegalStateException("No report upload of kind " + kind);
        }
    }
}

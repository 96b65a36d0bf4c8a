package app.reporting;

import android.content.Context;
import app.instrument.ReportCallback;
import app.order.Order;
import app.parsing.ReportParser;
import app.requests.RequestFactory;
import app.sdk.ApiRequest;
import app.sdk.AppContext;
import app.sdk.RequestBatch;
import app.tasks.RequestAsyncTask;
import java.io.File;
import java.util.Collections;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The report dir (the app's cache dir, "instrument") and the upload of reports from it; also tells
 * whether two orders are the same.
 */
public final class FareMapper {
    private FareMapper() {}

    /** The dir, made if missing; null outside an app process or when it can't be made. */
    public static File getReportDir() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    /** The JSON content of the report named name, or null when there is none or it isn't JSON. */
    public static JSONObject readReport(String name) {
        File dir = getReportDir();
        return dir == null ? null : ReportParser.parse(new File(dir, name)).json;
    }

    /** POSTs {key: reports as text} to "APP_ID/instruments" off the calling thread; callback hears the answer. */
    public static void sendReports(String key, JSONArray reports, ReportCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put(key, reports.toString());
        } catch (JSONException e) {
            callback.onCompleted(null, e);
            return;
        }
        String path = String.format("%s/instruments", AppContext.getApplicationId());
        ApiRequest request = RequestFactory.newPostRequest(null, path, body, callback);
        new RequestAsyncTask(new RequestBatch(Collections.singletonList(request))).executeOnExecutor(AppContext.getExecutor());
    }

    /** Whether the orders match field by field (id, passenger, comment, time); two nulls match. */
    public static boolean areEqual(Order a, Order b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.id == b.id && a.dateTime == b.dateTime && Objects.equals(a.passengerName, b.passengerName)
                && Objects.equals(a.passengerPhone, b.passengerPhone) && Objects.equals(a.comment, b.comment);
    }
}

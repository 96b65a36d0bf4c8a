package app.sdk;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One HTTP POST of a JSON body to a path under SdkSettings.baseUrl. The callback hears the JSON
 * answer, or the error (no base URL set, network failure, non-2xx status, answer not JSON).
 */
public final class ApiRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** Hears how a request ended: the answer, or null and the error. */
    public interface Callback {
        void onCompleted(JSONObject response, Exception error);
    }

    public final String accessToken;
    public final String path;
    public final JSONObject body;
    public final Callback callback;

    public ApiRequest(String accessToken, String path, JSONObject body, Callback callback) {
        this.accessToken = accessToken;
        this.path = path;
        this.body = body;
        this.callback = callback;
    }

    /** Sends the request on the calling thread and hands the outcome to the callback. */
    public void execute(OkHttpClient client) {
        JSONObject response = null;
        Exception error = null;
        try {
            String base = SdkSettings.baseUrl;
            if (base == null || base.isEmpty()) {
                throw new IOException("No backend: " + SdkSettings.BASE_URL_PROPERTY + " is not set");
            }
            Request.Builder request = new Request.Builder()
                    .url(base.replaceAll("/+$", "") + "/" + path)
                    .post(RequestBody.create(body == null ? "{}" : body.toString(), JSON));
            if (accessToken != null) {
                request.header("Authorization", "Bearer " + accessToken);
            }
            try (Response answer = client.newCall(request.build()).execute()) {
                String text = answer.body() == null ? "" : answer.body().string();
                if (!answer.isSuccessful()) {
                    throw new IOException("HTTP " + answer.code() + " from " + path + ": " + text);
                }
                response = new JSONObject(text);
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            error = e;
        }
        if (callback != null) {
            callback.onCompleted(response, error);
        }
    }
}

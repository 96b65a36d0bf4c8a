package app.requests;

import app.sdk.ApiRequest;
import org.json.JSONObject;

/** Builds backend requests. */
public final class RequestFactory {
    private RequestFactory() {}

    /** A POST of body to path; accessToken, when not null, is sent as a bearer token. */
    public static ApiRequest newPostRequest(String accessToken, String path, JSONObject body, ApiRequest.Callback callback) {
        return new ApiRequest(accessToken, path, body, callback);
    }
}

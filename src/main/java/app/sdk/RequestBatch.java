package app.sdk;

import java.util.ArrayList;
import java.util.Collection;
import okhttp3.OkHttpClient;

/** Requests sent together, one after another over one HTTP client. */
public final class RequestBatch extends ArrayList<ApiRequest> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public RequestBatch(Collection<ApiRequest> requests) {
        super(requests);
    }

    /** Sends every request on the calling thread; each callback hears its own outcome. */
    public void send() {
        for (ApiRequest request : this) {
            request.execute(CLIENT);
        }
    }
}

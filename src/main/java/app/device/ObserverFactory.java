package app.device;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends plain http requests outside the app's api (for example the connectivity ping); each
 * request runs when its Single is subscribed, and reader turns the response into the result.
 */
public final class ObserverFactory {
    public final OkHttpClient client;
    /** Where the results are delivered; null delivers them on the thread that sent the request. */
    public final Scheduler resultScheduler;
    /** Where the requests are sent; null sends them on the subscribing thread. */
    public final Scheduler requestScheduler;

    public ObserverFactory(OkHttpClient client) {
        this(client, null, null);
    }

    /** A client that sends its requests on requestScheduler and delivers the results on resultScheduler. */
    public ObserverFactory(Scheduler resultScheduler, Scheduler requestScheduler) {
        this(new OkHttpClient(), resultScheduler, requestScheduler);
    }

    public ObserverFactory(OkHttpClient client, Scheduler resultScheduler, Scheduler requestScheduler) {
        this.client = client;
        this.resultScheduler = resultScheduler;
        this.requestScheduler = requestScheduler;
    }

    /** Sends method to url with body (null for none) and gives what reader makes of the response. */
    public Single request(String method, String url, RequestBody body, Function reader) {
        Single single = Single.fromCallable(() -> {
            Request request = new Request.Builder().url(url).method(method, body).build();
            try (Response response = client.newCall(request).execute()) {
                return reader.apply(response);
            } catch (Exception e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        });
        if (requestScheduler != null) {
            single = single.subscribeOn(requestScheduler);
        }
        return resultScheduler != null ? single.observeOn(resultScheduler) : single;
    }
}

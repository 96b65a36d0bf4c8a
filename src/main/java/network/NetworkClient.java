package network;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain http GETs used while the server urls are resolved (DNS-over-HTTPS queries); each runs when
 * its Single is subscribed.
 */
public final class NetworkClient {
    public final OkHttpClient client;

    public NetworkClient(OkHttpClient client) {
        this.client = client;
    }

    /** The body of a GET of url with the given Accept header; fails on a status other than 2xx. */
    public Single<String> get(String url, String accept) {
        return Single.fromCallable(() -> {
            Request request = new Request.Builder().url(url).header("Accept", accept).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("GET " + url + " failed with code " + response.code());
                }
                ResponseBody body = response.body();
                return body != null ? body.string() : "";
            }
        });
    }
}

package handlers;

import java.io.IOException;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.Response;

/**
 * Reads the answer of a plain http request sent through app.device.ObserverFactory. Kind 18: the
 * crash log's post; a status other than 2xx fails the request, else its status code is the
 * result.
 */
public final class NetworkCallbackImpl implements Function<Response, Object> {
    public final int kind;

    public NetworkCallbackImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("Log request failed with code " + response.code());
        }
        return response.code();
    }
}

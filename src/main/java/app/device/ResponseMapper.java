package app.device;

import java.io.IOException;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Steps of a plain http request: kind 4 reads the response into an {@link HttpReply}; kind 3
 * checks the reply, failing on a status other than 2xx, and gives its body text.
 */
public final class ResponseMapper implements Function {
    public final ObserverFactory client;
    public final int kind;

    public ResponseMapper(ObserverFactory client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws IOException {
        switch (kind) {
            case 4: {
                Response response = (Response) value;
                ResponseBody body = response.body();
                return new HttpReply(response.code(), body != null ? body.string() : "");
            }
            case 3:
            default: {
                HttpReply reply = (HttpReply) value;
                if (!reply.isSuccessful()) {
                    throw new IOException("Http request failed with code " + reply.code);
                }
                return reply.body;
            }
        }
    }
}

package app.data;

import app.device.ObserverFactory;
import app.device.ResponseMapper;

import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of a page request sent through the plain http client: kind 0 reads the response into an
 * HttpReply, kind 3 checks the reply (failing on a status other than 2xx) and gives its body
 * text.
 */
public final class RepositoryFunction implements Function {
    public final ObserverFactory repository;
    public final int kind;

    public RepositoryFunction(ObserverFactory repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        switch (kind) {
            case 0:
                return new ResponseMapper(repository, 4).apply(value);
            default:
                return new ResponseMapper(repository, 3).apply(value);
        }
    }
}

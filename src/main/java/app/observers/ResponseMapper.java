package app.observers;

import io.reactivex.rxjava3.functions.Function;

/**
 * Takes the server's answer to a consent request: kind 2 a grant, kind 1 a revoke; the service's
 * consent state follows it and the answer is passed on.
 */
public final class ResponseMapper implements Function<Object, Object> {
    public final ConsentService service;
    public final int kind;

    public ResponseMapper(ConsentService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        switch (kind) {
            case 2:
                service.granted.onNext(true);
                return response;
            case 1:
                service.granted.onNext(false);
                return response;
            default:
                throw new IllegalStateException("Unknown response kind " + kind);
        }
    }
}

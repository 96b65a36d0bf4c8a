package app.network;

import io.reactivex.rxjava3.core.Single;

import session.FirebaseSession;

/** Runs requests against the backend over the session's connection; the Single gives the answer. */
public final class RequestClient {
    public final FirebaseSession backend;

    public RequestClient(FirebaseSession backend) {
        this.backend = backend;
    }

    public Single<Object> execute(Object request) {
        return backend.send(request);
    }
}

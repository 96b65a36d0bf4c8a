package app.api;

import io.reactivex.rxjava3.core.Single;

/** The backend client that the app graph's geo provider gives; request APIs are built on it. */
public interface ApiClient {
    /** Sends a request to the backend; the Single gives the backend's answer. */
    Single<Object> execute(Object request);
}

package network;

import io.reactivex.rxjava3.core.Single;

import model.ReferralRequest;

/**
 * The client of the backend's account calls that the profile screen makes (the referral lookup),
 * sent through the app's backend client.
 */
public final class ApiClient {
    /** The backend client the calls go out through. */
    public final app.api.ApiClient backend;
    /** The account calls (this client's own, under the name the profile screen reads them by). */
    public final ApiClient service = this;

    public ApiClient(app.api.ApiClient backend) {
        this.backend = backend;
    }

    /** Asks the backend for the referral state of the passenger's account; the Single gives its answer. */
    public Single<Object> lookupReferral(ReferralRequest request) {
        return backend.execute(request);
    }
}

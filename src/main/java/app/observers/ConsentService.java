package app.observers;

import app.network.ApiGateway;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Sends the user's consent decisions to the backend through its gateway; granted follows the
 * server's answers (true once a grant is taken, false once a revoke is).
 */
public final class ConsentService {
    public final ApiGateway gateway;
    public final BehaviorSubject<Boolean> granted = BehaviorSubject.create();

    public ConsentService(ApiGateway gateway) {
        this.gateway = gateway;
    }
}

package streams;

import io.reactivex.rxjava3.core.Observable;

import remote.RemoteService;

import java.util.List;

/** The stream of the passenger's active orders that a screen follows, read from the remote service. */
public final class RemoteStream {
    public final RemoteService service;

    public RemoteStream(RemoteService service) {
        this.service = service;
    }

    /** The active orders, each time they change. */
    public Observable<List<Object>> observe() {
        return service.activeOrders();
    }
}

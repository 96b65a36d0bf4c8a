package remote;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** The backend's view of the passenger's orders, as far as the screens read it. */
public interface RemoteService {
    /** The passenger's active (booked) orders; emits again whenever they change. */
    Observable<List<Object>> activeOrders();
}

package orderflow;

import cancellation.CancelRequest;
import io.reactivex.rxjava3.core.Single;
import model.CancelResult;
import model.CardRef;

/**
 * Cancels an order on the server.
 */
public interface OrderCancelService {
    /** Cancels the order for the given reason; comment is the passenger's own text, or null. */
    Single<CancelResult> cancelOrder(CardRef orderId, CancelRequest request, String comment);
}

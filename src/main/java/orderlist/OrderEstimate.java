package orderlist;

import estimate.EstimateResponse;

/** The estimate answered for the order being made (its ETA with drivers as payload). */
public final class OrderEstimate extends EstimateResponse {
    public OrderEstimate(Object payload) {
        super(payload);
    }
}

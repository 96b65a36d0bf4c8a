/*
 * Pairs the order details with the user's decision, both held as Optionals.
 */
package order2;

import java.util.Optional;

public final class CreateOrderData {
    public final Optional orderDetails;
    public final Optional userDecision;

    public CreateOrderData(Optional orderDetails, Optional userDecision) {
        this.orderDetails = orderDetails;
        this.userDecision = userDecision;
    }



    /**
     * True only when both are present; both fields must be non-null, since isPresent is called on
     * each.
     */
    public final boolean isComplete() {
        return this.orderDetails.isPresent() && this.userDecision.isPresent();
    }

    @Override
    public final String toString() {
        return "CreateOrderData{orderDetails=" + this.orderDetails + ", userDecision=" + this.userDecision + '}';
    }
}

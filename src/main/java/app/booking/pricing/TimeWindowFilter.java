/*
 * Decides whether an order option can serve a timing's pickup time, measured from a reference
 * time. A pickup of Long.MIN_VALUE accepts every option. Zero or a near pickup needs immediate
 * booking; a later pickup needs preorders with enough lead time.
 */
package app.booking.pricing;

import app.order.Order;
import app.order.OrderOption;
import app.order.OrderTiming;

import java.util.function.Predicate;

public final class TimeWindowFilter implements Predicate {

  public final OrderTiming timing;
  public final long referenceTime;

  public TimeWindowFilter(OrderTiming timing, long referenceTime) {
    this.timing = timing;
    this.referenceTime = referenceTime;
  }

  @Override
  public boolean test(Object candidate) {
    Order order = (OrderOption) candidate;
    long pickupTime = timing.pickupTime;
    if (pickupTime == Long.MIN_VALUE) return true;
    // A pickup less than 15 minutes ahead counts as an immediate order.
    if (pickupTime == 0L || pickupTime - referenceTime < 900000L)
      return order.immediateAllowed;
    long maxOut = order.preorderMinTime;
    // With one hour of lead (3600000 ms) and a preorderMinTime of 7200000 ms the option is
    // refused; zero or less sets no minimum.
    return order.preorderAllowed && (maxOut <= 0 || pickupTime - referenceTime >= maxOut);
  }
}

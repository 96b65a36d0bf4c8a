package snapshot;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;

/**
 * The order screen's prices at one moment: the route answer's classes (empty while there is
 * none), the payment methods picked for the order (a set of app.order.PaymentMethodHolder), and
 * the quotes.
 */
public final class OrderSnapshot {
    public final Optional<routes.RouteMapper> mapper;
    public final Set<?> ids;
    public final Collection<?> groups;

    public OrderSnapshot(Optional<routes.RouteMapper> mapper, Set<?> ids, Collection<?> groups) {
        this.mapper = mapper;
        this.ids = ids;
        this.groups = groups;
    }
}

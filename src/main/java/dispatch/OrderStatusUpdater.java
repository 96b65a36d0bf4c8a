package dispatch;

import app.core2.TagLogger;
import app.dispatch8.PresenterDependencies;

/**
 * What an order's status changes go through (the cancellation screen's client supplier and the
 * dispatcher over the api), with the log that their failures go to.
 */
public final class OrderStatusUpdater extends PresenterDependencies {
    public final Object logger = TagLogger.forClass(OrderStatusUpdater.class);

    public OrderStatusUpdater(Object first, Object second) {
        super(first, second);
    }

    public OrderStatusUpdater(Object first, Object second, Object third) {
        super(first, second, third);
    }
}

package app.order3;

/** Where the order screen goes on: the next step of the order once it has been checked. */
public interface OrderNavigator {
    /** Goes on to the next step of the order. */
    void proceed();
}

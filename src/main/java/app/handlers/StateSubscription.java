package app.handlers;

/** A view that takes the values of a state once it has subscribed to it (a picked image ...). */
public interface StateSubscription {
    void deliver(Object value);
}

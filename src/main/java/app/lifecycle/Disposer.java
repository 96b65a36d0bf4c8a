package app.lifecycle;

/** Something that holds resources (subscriptions, listeners) until it is disposed. */
public interface Disposer {
    void dispose();
}

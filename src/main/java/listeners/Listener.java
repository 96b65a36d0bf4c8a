package listeners;

/** A source that calls the listeners added to it when it is connected. */
public interface Listener {
    void addListener(Runnable listener);
}

package concurrent;

/** Completes a future from outside: with a value, an error, or by cancelling it. */
public interface Completer {
    boolean set(Object value);

    boolean setException(Throwable error);

    boolean setCancelled();
}

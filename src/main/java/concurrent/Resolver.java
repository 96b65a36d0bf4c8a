package concurrent;

/** Attaches the completer that will complete a future; gives a tag naming the operation. */
public interface Resolver {
    Object chainFuture(Completer completer);
}

package rpc;

/** Where a callback's calls are delivered: the thread or queue that runs them. */
public interface Dispatcher {
}

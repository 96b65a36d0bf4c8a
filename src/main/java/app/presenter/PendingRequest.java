package app.presenter;

/**
 * A request that a screen has sent and whose result has not come back yet (held by
 * app.dispatch3.ReceiverState while the screen waits).
 */
public final class PendingRequest {
}

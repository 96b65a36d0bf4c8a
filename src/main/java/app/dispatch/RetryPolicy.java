package app.dispatch;

/**
 * How an action is offered again: the handler that carries it out and the kind of the offer (the
 * number that the handler switches on).
 */
public class RetryPolicy {
    public final Object handler;
    public final int kind;

    public RetryPolicy(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}

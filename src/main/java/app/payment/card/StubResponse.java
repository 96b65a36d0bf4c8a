/*
 * A data-free marker type whose only instance is the static INSTANCE, made when the class loads.
 */
package app.payment.card;

public final class StubResponse implements MarkerType {
    public static final StubResponse INSTANCE = new StubResponse();
}

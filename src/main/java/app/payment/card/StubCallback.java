/*
 * A marker singleton holding no state, reached through the INSTANCE created at class load.
 */
package app.payment.card;

public final class StubCallback implements MarkerType {
    public static final StubCallback INSTANCE = new StubCallback();
}

/*
 * A stateless marker whose single shared object is INSTANCE, built once at class load.
 */
package app.payment.card;

public final class StubHandler implements MarkerType {
    public static final StubHandler INSTANCE = new StubHandler();
}

/*
 * A marker singleton with no data; its one shared instance, INSTANCE, is created at class load.
 */
package app.payment.card;

public final class StubRequest implements MarkerType {
    public static final StubRequest INSTANCE = new StubRequest();
}

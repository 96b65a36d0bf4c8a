package app.sources;

/**
 * Where a screen reads the passenger's cards from (kind 26: the payment methods of the client in
 * the holder, an app.holders.ClientHolder).
 */
public final class CardsSource {
    public final Object clientHolder;
    public final int kind;

    public CardsSource(Object clientHolder, int kind) {
        this.clientHolder = clientHolder;
        this.kind = kind;
    }
}

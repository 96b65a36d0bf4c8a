package app.holders;

/** Holds a backend client for the screens that read through it (kind 24: the payment client). */
public final class ClientHolder {
    public final Object client;
    public final int kind;

    public ClientHolder(Object client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}

package app.bootstrap;

/**
 * A use case built over a service ({@code data}) and the kind of step it serves; the wallet
 * top-up mappers read the service.
 */
public final class CallbackDispatcher {
    public final Object data;
    public final int kind;

    public CallbackDispatcher(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    /** Over a service (such as the app's context) with no kind told (0). */
    public CallbackDispatcher(Object data) {
        this(data, 0);
    }
}

package platform;

/**
 * Hands out the service that a wallet top-up step reads ({@code data}, also named
 * {@code service}); the kind tells which gateway's service it holds (0 when not told).
 */
public final class RecaptchaPlatform {
    public final Object data;
    public final Object service;
    public final int kind;

    public RecaptchaPlatform(Object data) {
        this(data, 0);
    }

    public RecaptchaPlatform(Object data, int kind) {
        this.data = data;
        this.service = data;
        this.kind = kind;
    }
}

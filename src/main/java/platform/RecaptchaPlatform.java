package platform;

/**
 * Hands out the service that a wallet top-up step reads ({@code data}).
 */
public final class RecaptchaPlatform {
    public final Object data;

    public RecaptchaPlatform(Object data) {
        this.data = data;
    }
}

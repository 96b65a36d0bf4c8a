package providers;

/**
 * Hands out the service that a wallet top-up step reads ({@code data}).
 */
public class DataProvider {
    public final Object data;

    public DataProvider(Object data) {
        this.data = data;
    }
}

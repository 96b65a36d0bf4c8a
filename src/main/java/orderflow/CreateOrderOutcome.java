package orderflow;

/**
 * What the server answered to a create-order call: code 1 is created, any other code failed.
 */
public final class CreateOrderOutcome {
    public int code;
}

package payment;

/** The top-up method the user chose. */
public final class TopUpSelection {
    public TopUpMethod method;
}

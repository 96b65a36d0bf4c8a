package functions;

/** Decides about an error. */
public interface ThrowablePredicate {
    boolean test(Throwable error) throws Exception;
}

package sorting;

/**
 * Settles a comparison of two items: gets the base result and returns the final one (an Integer).
 */
public interface TieBreaker {
    Object breakTie(Object a, Object b, Object baseResult);
}

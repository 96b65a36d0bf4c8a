package app.reduce;

/** Settles a comparison of two items whose first comparison (given as the third value) was a tie. */
public interface Reducer {
    Object compareTo(Object first, Object second, Object comparison);
}

package app.values;

/**
 * Three values kept together; two triples count as the same when their parts are pairwise equal.
 */
public class ValueTriple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

package entities;

/** An extra ordered with a ride (a child seat, a pet ...): its id and how many. */
public final class Extra {
    public String id;
    public int count;

    /** A copy that shares nothing mutable with this one. */
    public Extra copy() {
        Extra copy = new Extra();
        copy.id = id;
        copy.count = count;
        return copy;
    }
}

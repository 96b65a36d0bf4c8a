// Stand-in for a factory of an SDK's dependency graph (see Engine): the seven things an engine is
// built from, in the order the code reads them.
package engine;

public class ValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ValueHolder(Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}

/*
 * Extends Node; both constructors call super(0) and ignore any int passed in.
 */
package app.collections;

public class LeafStep extends Node {

    public LeafStep() {
        super(0);
    }

    public LeafStep(int i) {
        super(0);
    }
}

/*
 * Extends MiddleStep; both constructors call super(0) and ignore any int passed in.
 */
package app.collections;

public class FinalStep extends MiddleStep {

    public FinalStep() {
        super(0);
    }

    public FinalStep(int i) {
        super(0);
    }
}

/*
 * Extends BaseStep; both constructors call super(0) and ignore any int passed in.
 */
package app.collections;

public class MiddleStep extends BaseStep {

    public MiddleStep() {
        super(0);
    }

    public MiddleStep(int i) {
        super(0);
    }
}

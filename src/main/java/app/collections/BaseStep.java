/*
 * Extends Step; both constructors call super(0) and ignore any int passed in.
 */
package app.collections;

public class BaseStep extends Step {

    public BaseStep() {
        super(0);
    }

    public BaseStep(int i) {
        super(0);
    }
}

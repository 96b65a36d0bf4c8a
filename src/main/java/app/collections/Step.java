/*
 * Root of the BaseStep, MiddleStep and FinalStep chain; both constructors do nothing and the int
 * argument is ignored.
 */
package app.collections;

public class Step {

    public Step() {
    }

    public Step(int i) {
    }
}

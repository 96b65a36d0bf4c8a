/*
 * Extends LeafStep; both constructors call super(0) and ignore any int passed in.
 */
package app.collections;

public class TerminalStep extends LeafStep {

    public TerminalStep() {
        super(0);
    }

    public TerminalStep(int i) {
        super(0);
    }
}

package dialogs;

import java.util.function.Function;

/**
 * The action of a button that only closes its dialog (kind 0): it sends no event, whether the
 * dialog asks it for a result or applies it to the button's input.
 */
public final class CloseAction implements DialogAction, Function {
    public final int kind;

    public CloseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object result() {
        return null;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}

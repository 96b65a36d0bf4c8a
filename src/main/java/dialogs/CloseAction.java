package dialogs;

import java.util.function.Function;

/** The action of a button that only closes its dialog: it sends no event. */
public final class CloseAction implements Function {
    public final int kind;

    public CloseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}

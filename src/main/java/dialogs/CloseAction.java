package dialogs;

/** A dialog button that only closes the dialog (kind 0). */
public final class CloseAction implements DialogAction {
    public final int kind;

    public CloseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object result() {
        return null;
    }
}

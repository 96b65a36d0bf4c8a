package payment;

/** How a field of the add-card form is to look: shown or not, its hint and its text. */
public final class FieldUpdate {
    public final boolean visible;
    public final String hint;
    public final String text;

    public FieldUpdate(boolean visible, String hint, String text) {
        this.visible = visible;
        this.hint = hint;
        this.text = text;
    }
}

package app.binding;

/** The text and the hint that a text row shows. */
public final class BindRequest {
    public final String text;
    public final String hint;

    public BindRequest(String text, String hint) {
        this.text = text;
        this.hint = hint;
    }
}

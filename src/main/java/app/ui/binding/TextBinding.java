package app.ui.binding;

/** A row of a screen that shows a title and a detail line; a null text hides its line. */
public interface TextBinding {
    void setText(String text);

    void setDetail(String detail);

    void setValue(Object value);
}

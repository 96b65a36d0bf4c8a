package views;

/** An optional label of a row (such as a duration) that the row's style may leave out. */
public interface LabelView {
    /** Shows a bound value as the label's text (a fare row's value); null clears it. */
    void setValue(Object value);
}

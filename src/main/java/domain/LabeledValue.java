package domain;

/** A value with the label the screen shows for it (a saved card: its number's label and the card). */
public class LabeledValue {
    public final String label;
    public final Object value;

    public LabeledValue(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}

package choices;

/** One option of a pick list: the text shown for it and the value it stands for. */
public final class ChoiceItem {
    public final String label;
    public final Object value;

    public ChoiceItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}

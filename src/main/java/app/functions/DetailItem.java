package app.functions;

/** A detail item of a list: its label and two texts. */
public class DetailItem {
    public final Object label;
    public final String primaryText;
    public final String secondaryText;

    public DetailItem(Object label, String primaryText, String secondaryText) {
        this.label = label;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

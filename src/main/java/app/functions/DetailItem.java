package app.functions;

/**
 * A detail item of a list: its label (made into text by the list's formatter) and its primary
 * and secondary texts.
 */
public interface DetailItem {
    Object getLabel();

    String getPrimaryText();

    String getSecondaryText();
}

package app.order;

/**
 * A saved place waiting for its label: its kind (cleared once the label is set) and the label.
 */
public final class LabelRequest {
    public Screen screen;
    public String label;
}

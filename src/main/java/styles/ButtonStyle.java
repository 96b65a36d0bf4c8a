package styles;

/** How a dialog button is drawn: the main choice or a secondary one. */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY
}

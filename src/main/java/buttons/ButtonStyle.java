package buttons;

/** How a dialog button looks: the main action, the way back, or one more option. */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    OPTION,
}

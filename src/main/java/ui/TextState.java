package ui;

/** How a label's text is shown: as usual, or as an error. */
public enum TextState {
    NORMAL,
    ERROR
}

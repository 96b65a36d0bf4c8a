package typography;

/** How a label's text is drawn: in the theme's colour, or as an error. */
public enum TextStyle {
    NORMAL,
    ERROR
}

package typography;

/** How a label's text is drawn: in the theme's colour, as an error, or in the primary (accent) colour. */
public enum TextStyle {
    NORMAL,
    ERROR,
    PRIMARY
}

package theme;

/** The roles a configured colour plays in the theme. */
public enum ColorRole {
    PRIMARY,
    SECONDARY
}

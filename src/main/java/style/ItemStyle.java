package style;

/** How a list row is shown: normally, or in the error colours (a destructive action). */
public enum ItemStyle {
    NORMAL,
    ERROR
}

package text;

/**
 * Makes the strings that a formatter writes digits into.
 */
public interface StringFactory {
}

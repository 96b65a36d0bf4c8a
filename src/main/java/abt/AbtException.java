package abt;

/** An experiment could not be set active (a field missing, or no analytics to report to). */
public final class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}

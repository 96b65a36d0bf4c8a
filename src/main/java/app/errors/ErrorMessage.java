package app.errors;

/**
 * An error that a screen shows, given by the number of its message in the screen's message table.
 */
public final class ErrorMessage {
    public final int code;

    public ErrorMessage(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorMessage message && message.code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ErrorMessage(" + code + ")";
    }
}

package app.api;

/** The outcome of a wallet operation as the server names it. */
public enum ResponseCode {
    SUCCEEDED,
    NOT_FOUND,
    EXPIRED,
    ALREADY_USED,
    FAILED;

    /** The code with the server's name; an unknown or missing name is FAILED. */
    public static ResponseCode of(String name) {
        for (ResponseCode code : values()) {
            if (code.name().equals(name)) {
                return code;
            }
        }
        return FAILED;
    }
}

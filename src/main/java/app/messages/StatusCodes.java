package app.messages;

/**
 * Reads the delivery status names of stored messages back into their codes.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    /** SUCCESS is 1, FAILURE 2 and SENDING 3; any other name is an error. */
    public static int parse(String name) {
        switch (name) {
            case "SUCCESS":
                return 1;
            case "FAILURE":
                return 2;
            case "SENDING":
                return 3;
            default:
                throw new IllegalArgumentException("Unknown message status: " + name);
        }
    }
}

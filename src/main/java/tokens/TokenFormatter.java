package tokens;

/** The push token as the backend keeps it: the push service's name, a colon and the token. */
public final class TokenFormatter {
    private TokenFormatter() {
    }

    /** Null when there is no token. */
    public static String format(String service, String token) {
        if (token == null) {
            return null;
        }
        return service + ":" + token;
    }
}

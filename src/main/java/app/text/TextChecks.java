package app.text;

/** Null-safe blank/empty checks for text fields. */
public final class TextChecks {

    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Whether the text has something to show: not null and not empty. */
    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    /** An account to sign in with, as the backend takes it: its type and its token joined by a colon. */
    public static String joinAccount(String type, String token) {
        return type + ":" + token;
    }
}

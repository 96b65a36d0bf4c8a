package app.message;

/**
 * The texts that a waiting screen shows: the kind of screen, its title and its message (null
 * for none).
 */
public final class ScreenTexts {
    public final int kind;
    public final String title;
    public final String message;

    public ScreenTexts(int kind, String title, String message) {
        this.kind = kind;
        this.title = title;
        this.message = message;
    }
}

package texts;

/** The texts of the card history screen. */
public interface ScreenLabels {
    String title();

    String subtitle();
}

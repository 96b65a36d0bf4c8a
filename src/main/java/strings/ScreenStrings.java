package strings;

/** The texts of the route screen. */
public interface ScreenStrings {
    String routeTitle();

    String routeDescription();

    String confirmLabel();

    String cancelLabel();
}

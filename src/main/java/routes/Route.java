package routes;

/** A place of the app to open (a screen or a link), with its argument. */
public final class Route {
    /** An e-mail to write (its argument an app.email.EmailInfo). */
    public static final String EMAIL = "email";

    public final String destination;
    public final Object argument;

    public Route(String destination, Object argument) {
        this.destination = destination;
        this.argument = argument;
    }

    @Override
    public String toString() {
        return "Route(" + destination + ", " + argument + ")";
    }
}

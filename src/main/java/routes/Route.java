package routes;

/** A place of the app to open (a screen or a link), with its argument. */
public final class Route {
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

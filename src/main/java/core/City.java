package core;

/**
 * The city that the app serves the passenger in; its name titles the fares screen. The app has
 * one at a time: unnamed until the region the passenger is in is known.
 */
public final class City {
    private static volatile City current = new City("");

    private final String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The city the app serves the passenger in now. */
    public static City current() {
        return current;
    }

    /** Makes the city the one the app serves the passenger in (once its region is known). */
    public static void setCurrent(City city) {
        current = city;
    }
}

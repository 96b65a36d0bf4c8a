package app.strings;

/**
 * The texts of the trip screen's event rows, with and without the event's formatted time.
 */
public interface TripStrings {
    String pickup();

    String pickupAt(String time);

    String arrival();

    String arrivalAt(String time);

    String dropOff();

    String dropOffAt(String time);
}

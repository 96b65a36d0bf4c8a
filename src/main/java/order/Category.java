package order;

/** The kind of a service offer: a ride to a destination, or a car hired by the hour. */
public enum Category {
    RIDE,
    HOURLY
}

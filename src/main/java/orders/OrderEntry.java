package orders;

/** An order of the user's lists, with the times and the place it is sorted by. */
public interface OrderEntry {
    /** When the order was created, in milliseconds. */
    long getCreatedTime();

    /** The order's place in its list. */
    long getPosition();

    /** When the order last changed, in milliseconds. */
    long getUpdatedTime();
}

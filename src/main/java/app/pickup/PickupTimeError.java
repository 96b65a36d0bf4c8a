package app.pickup;

/**
 * Why the order's pickup time can't be taken, by code: 1 the times could not be loaded, 2 to 4
 * and 6 no time was chosen (the code tells how many route stages the order has: 2 none, 6 one, 3
 * two, 4 more), 5 the chosen time was not confirmed.
 */
public final class PickupTimeError extends errors.TimestampsException {

    public PickupTimeError(int code) {
        super("Pickup time error " + code, code);
    }
}

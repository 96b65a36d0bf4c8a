package app.ui.binding;

/**
 * The trip-total screen (paying after the trip) as its model sees it: the trip card, title,
 * subtitle, the details list and the payment status.
 */
public interface TripTotalHost {
}

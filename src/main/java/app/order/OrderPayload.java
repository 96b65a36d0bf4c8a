package app.order;

/**
 * Details that come back with a failed order creation; a Signal carries them to the order screen,
 * which reports the error.
 */
public class OrderPayload {
}

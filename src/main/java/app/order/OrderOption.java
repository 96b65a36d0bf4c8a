package app.order;

/**
 * An order option offered to the passenger, with the pickup times that its settings allow.
 */
public class OrderOption extends Order {
}

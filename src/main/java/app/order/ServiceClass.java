package app.order;

/**
 * The class of car service an order is for.
 */
public enum ServiceClass {
}

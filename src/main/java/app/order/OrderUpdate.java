package app.order;

/** A change to an order that the passenger sends; no file reads a member of it. */
public final class OrderUpdate {
}

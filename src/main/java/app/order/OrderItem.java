package app.order;

/**
 * One order inside a group of orders (OrderGroupData's orders).
 */
public class OrderItem {
}

package dto;

/** An order as the order screens get it; details is null until the order's details are loaded. */
public class Order {
    public Object details;
}

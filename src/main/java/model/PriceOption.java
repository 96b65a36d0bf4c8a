package model;

/**
 * A priced option of an order (a fare choice) as the checkout shows it: its label, code, price
 * and an extra text (each may be null).
 */
public final class PriceOption {
    public String label;
    public String code;
    public Object value;
    public String extra;
}

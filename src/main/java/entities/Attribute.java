package entities;

/** A key and value attached to an order. */
public final class Attribute {
    public String key;
    public String value;
}

package ordermodel;

/**
 * A group of the order list: the data it was made from, which the list's handlers read back.
 */
public class OrderGroupBase {
    public Object data;
}

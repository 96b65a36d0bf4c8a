package chain;

/**
 * An item of a singly linked chain: a reduce over the items (RxFunctionAdapter's two-argument
 * apply) links each to the one after it.
 */
public class LinkedItem {
    /** The item after this one; null at the end of the chain. */
    public LinkedItem next;
}

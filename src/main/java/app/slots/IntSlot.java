package app.slots;

/**
 * A state slot holding an int, such as a count, starting at the value it is made with.
 */
public final class IntSlot {
    public int value;

    public IntSlot(int value) {
        this.value = value;
    }
}

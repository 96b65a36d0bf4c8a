package app.slots;

/**
 * A state slot holding a float, such as a limit, starting at the value it is made with.
 */
public final class FloatSlot implements SizeValue {
    public float value;

    public FloatSlot(float value) {
        this.value = value;
    }
}

package holders;

/** A list row that holds one value. */
public class ItemHolder {
    public final Object value;

    public ItemHolder(Object value) {
        this.value = value;
    }
}

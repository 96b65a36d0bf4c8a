package holders;

/** Keeps the key of the item a row shows, for finding the item again from the row. */
public final class KeyHolder {
    public String key;
}

package layout;

/** A recorded item of a lookup array, at its position. */
public final class IntArrayState {
    public int position;
}

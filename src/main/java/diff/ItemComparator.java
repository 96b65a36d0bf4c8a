package diff;

/** Tells whether two items of a list stand for the same item (their contents may differ). */
public interface ItemComparator {
    boolean areItemsTheSame(Object oldItem, Object newItem);
}

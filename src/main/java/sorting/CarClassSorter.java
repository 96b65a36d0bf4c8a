package sorting;

/**
 * Gives the keys that a list of car classes is sorted by: key 0 first (larger first), then keys 1
 * and 2 (smaller first).
 */
public interface CarClassSorter {
    /** The given key of one car class of the list. */
    Double sortKey(Object carClass, int key);
}

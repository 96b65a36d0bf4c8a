package binding;

/**
 * Something an UpdateApplier writes an update into.
 */
public interface UpdateTarget {
}

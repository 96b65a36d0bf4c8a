package binding;

/**
 * Writes one update value into its target.
 */
public interface UpdateApplier {

    void applyUpdate(Object value, UpdateTarget target);
}

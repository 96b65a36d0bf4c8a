package sources;

/**
 * The backend source of the service classes' pictures, which account.sync.ItemRepository asks
 * for the classes that its store does not hold.
 */
public interface ServiceSource {
}

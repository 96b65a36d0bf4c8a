package source;

/**
 * Where the app's event streams take their backend data from; backend.BackendSource is the
 * signed-in backend.
 */
public interface DataSource {
}

package results;

/** A result that has finished loading. */
public class LoadedResult {
    public final Object value;

    public LoadedResult(Object value) {
        this.value = value;
    }
}

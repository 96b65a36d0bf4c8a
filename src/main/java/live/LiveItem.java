package live;

/** An item of a live list (one that the backend keeps changing): known by its id. */
public interface LiveItem {
    String id();
}

package search;

/** Loads the information of the region the passenger is in, and logs its failures. */
public class RegionInfoLoader {
    /** The logging.Logger of the loader. */
    public Object logger;
}

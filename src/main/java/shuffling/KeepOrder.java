package shuffling;

import java.util.ArrayList;

import ordering.UrlOrderStrategy;

/** Tries the records in the order they were merged ("shuffle_urls" off). */
public final class KeepOrder implements UrlOrderStrategy {
    /** The id this ordering is logged under. */
    public final int id;

    public KeepOrder(int id) {
        this.id = id;
    }

    @Override
    public void apply(ArrayList records) {
        // The merged order is the order to try them in.
    }
}

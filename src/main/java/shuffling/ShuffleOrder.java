package shuffling;

import java.util.ArrayList;
import java.util.Collections;

import ordering.UrlOrderStrategy;

/** Tries the records in random order ("shuffle_urls" on), spreading clients over the servers. */
public final class ShuffleOrder implements UrlOrderStrategy {
    /** The id this ordering is logged under. */
    public final int id;

    public ShuffleOrder(int id) {
        this.id = id;
    }

    @Override
    public void apply(ArrayList records) {
        Collections.shuffle(records);
    }
}

package defaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import grouping.UrlGroups;
import merging.UrlMergeStrategy;

/**
 * The default merge: urls from push and remote config are used when there are any, the built-in
 * urls only when there are none.
 */
public final class DefaultMergeStrategy extends UrlMergeStrategy {
    /** The id this strategy is logged under. */
    public final int id;

    public DefaultMergeStrategy(int id) {
        this.id = id;
    }

    @Override
    public UrlGroups split(List excluded, List remote, List pushed) {
        return new UrlGroups(without(pushed, excluded), without(remote, excluded), Collections.emptyList());
    }

    @Override
    public ArrayList merge(List builtIn, List first, List second, List third) {
        ArrayList urls = new ArrayList<>(first);
        urls.addAll(second);
        urls.addAll(third);
        if (urls.isEmpty()) {
            urls.addAll(builtIn);
        }
        return urls;
    }
}

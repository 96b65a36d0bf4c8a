package strategies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import grouping.UrlGroups;
import merging.UrlMergeStrategy;

/**
 * "merge_all_remote": the urls from push and remote config first, then the built-in urls after
 * them.
 */
public final class MergeAllRemoteStrategy extends UrlMergeStrategy {
    /** The id this strategy is logged under. */
    public final int id;

    public MergeAllRemoteStrategy(int id) {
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
        urls.addAll(builtIn);
        return urls;
    }
}

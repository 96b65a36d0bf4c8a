package merging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import grouping.UrlGroups;

/**
 * How the server urls from the app's build, from remote config and from push messages are put
 * together (remote config "urls_merge_strategy").
 */
public abstract class UrlMergeStrategy {

    /**
     * Splits the records to resolve into pushed records, remote config records and others, each
     * without the excluded ones.
     */
    public abstract UrlGroups split(List excluded, List remote, List pushed);

    /** The urls to connect to, from the built-in ones and the urls resolved from each group. */
    public abstract ArrayList merge(List builtIn, List first, List second, List third);

    /** The items of list that are not in excluded. */
    protected static List without(List list, List excluded) {
        if (list == null) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList<>(list);
        result.removeAll(excluded);
        return result;
    }
}

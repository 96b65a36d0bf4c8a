package builtin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import grouping.UrlGroups;
import merging.UrlMergeStrategy;

/** "only_built_in_v0": only the urls built into the app; nothing from push or remote config. */
public final class BuiltInOnlyStrategy extends UrlMergeStrategy {
    /** The id this strategy is logged under. */
    public final int id;

    public BuiltInOnlyStrategy(int id) {
        this.id = id;
    }

    @Override
    public UrlGroups split(List excluded, List remote, List pushed) {
        return new UrlGroups(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public ArrayList merge(List builtIn, List first, List second, List third) {
        return new ArrayList<>(builtIn);
    }
}

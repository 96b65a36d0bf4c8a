package grouping;

import java.util.List;

/** Server url records split into three groups, in the order a merge strategy gives them. */
public final class UrlGroups {
    public final List first;
    public final List second;
    public final List third;

    public UrlGroups(List first, List second, List third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

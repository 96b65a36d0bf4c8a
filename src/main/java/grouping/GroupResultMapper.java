package grouping;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observables.GroupedObservable;

import pairs.ValuePair;

/** Pairs what was collected from a group with the group's key (kind 0: key first, then the result). */
public final class GroupResultMapper implements Function<Object, Object> {
    public final GroupedObservable<?, ?> group;
    public final int kind;

    public GroupResultMapper(GroupedObservable<?, ?> group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object apply(Object collected) {
        return new ValuePair(group.getKey(), collected);
    }
}

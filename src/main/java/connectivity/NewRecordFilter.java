package connectivity;

import java.util.function.Predicate;

import resolver.SubjectHolder;

/** Record filters of the url store; kind 1 keeps the records the store does not hold yet. */
public final class NewRecordFilter implements Predicate {
    public final SubjectHolder store;
    public final int kind;

    public NewRecordFilter(SubjectHolder store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public boolean test(Object record) {
        switch (kind) {
            case 1:
            default:
                return !store.records.contains(record);
        }
    }
}

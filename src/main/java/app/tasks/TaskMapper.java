package app.tasks;

import app.protocol.EntryMessage;

import io.reactivex.rxjava3.functions.Function;

/** Reads a backend answer, by kind: 5 the entity an entry answer carries (its value). */
public final class TaskMapper implements Function<Object, Object> {
    public final int kind;

    public TaskMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind == 5) {
            return ((EntryMessage) answer).value;
        }
        throw new IllegalStateException("Unknown task mapper " + kind);
    }
}

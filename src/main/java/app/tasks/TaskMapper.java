package app.tasks;

import app.protocol.EntryMessage;

import io.reactivex.rxjava3.functions.Function;

/**
 * Reads a backend answer, by kind: 5 the entity an entry answer carries (its value); 12 the work
 * that a stream source does for a value it gave (in flatMap).
 */
public final class TaskMapper implements Function<Object, Object> {
    public final int kind;
    /** Kind 12: the app.dispatch5.StreamSource; else null. */
    public final Object source;
    /** Kind 12: the tasks.TaskContext (null: none); else null. */
    public final Object context;

    public TaskMapper(int kind) {
        this(kind, null, null);
    }

    public TaskMapper(int kind, Object source, Object context) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override
    public Object apply(Object answer) {
        if (kind == 5) {
            return ((EntryMessage) answer).value;
        }
        if (kind == 12) {
            return ((app.dispatch5.StreamSource) source).handle(answer, (tasks.TaskContext) context);
        }
        throw new IllegalStateException("Unknown task mapper " + kind);
    }
}

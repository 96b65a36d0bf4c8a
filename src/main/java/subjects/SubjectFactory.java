package subjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.function.Function;

/**
 * Makes the subject that a map keeps for a key when it has none yet (for computeIfAbsent), by
 * kind: 14 a BehaviorSubject of an order's connector state, which gives a new subscriber the last
 * state sent.
 */
public final class SubjectFactory implements Function<Object, Object> {
    public final int kind;

    public SubjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        switch (kind) {
            case 14:
                return BehaviorSubject.create();
            default:
                throw new IllegalStateException("No subject of kind " + kind);
        }
    }
}

package app.adapters;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * A function gated on a subject, selected by kind. Kind 19: the value is given on once the ready
 * signal (a CompletableSubject) has completed, at once when it already has.
 */
public final class SubjectFunction implements Function {
    public final Object subject;
    public final int kind;

    public SubjectFunction(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 19:
                return ((CompletableSubject) this.subject).andThen(Single.just(value));
            default:
                throw new IllegalArgumentException("SubjectFunction kind " + this.kind);
        }
    }
}

package decisions;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A decision's value and the stream of its results (false once the decision is dismissed). */
public final class ResultHolder {
    public Object value;
    public final BehaviorSubject<Boolean> result = BehaviorSubject.create();
}

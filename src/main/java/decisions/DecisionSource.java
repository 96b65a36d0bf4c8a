package decisions;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Where a dialog's decision comes from: true when the user accepts, false when it is dismissed. */
public final class DecisionSource {
    public final PublishSubject<Boolean> result = PublishSubject.create();
}

package orderoptions;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Set;

/** The options of the order as the order screen selects them: DEFAULT alone until they are known. */
public final class OptionSelection {
    public final BehaviorSubject<Set<OrderOption>> values =
            BehaviorSubject.createDefault(Collections.singleton(OrderOption.DEFAULT));
}

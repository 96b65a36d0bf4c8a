package app.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Keeps the option types selected (none at first) and tells each change. */
public final class OptionFilterStore implements OptionFilter {
    /** The selected types, the current selection first. */
    public final BehaviorSubject<List<?>> selection = BehaviorSubject.createDefault(Collections.emptyList());

    @Override
    public void select(List<?> types) {
        selection.onNext(Collections.unmodifiableList(new ArrayList<>(types)));
    }
}

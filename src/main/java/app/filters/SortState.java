package app.filters;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The choices of the order of a list: each choice the user makes is sent to selections. */
public final class SortState {
    public final PublishSubject<Object> selections = PublishSubject.create();
}

package app.filters;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The choices of the filter of a list (the types it shows): each choice the user makes is sent to selections. */
public final class FilterState {
    public final PublishSubject<Object> selections = PublishSubject.create();
}

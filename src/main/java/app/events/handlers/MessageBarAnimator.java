package app.events.handlers;

import io.reactivex.rxjava3.subjects.PublishSubject;

import lookup.PlaceLookup;

import repository.PlaceRepository;

/**
 * The waypoint actions of the route edit screen: where a picked place is resolved (the lookup for
 * search hits, the repository for ids), and the errors of those lookups, which the screen's
 * message bar shows.
 */
public final class MessageBarAnimator {
    public final Object lookup;
    public final Object repository;
    public final PublishSubject<Throwable> errors = PublishSubject.create();
    /** Where the failed lookups are logged. */
    public final Object logger = app.core2.TagLogger.forClass(MessageBarAnimator.class);

    public MessageBarAnimator(PlaceLookup lookup, PlaceRepository repository) {
        this.lookup = lookup;
        this.repository = repository;
    }
}

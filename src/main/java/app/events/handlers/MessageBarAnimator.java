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

    /**
     * Shows the panel with the animator (the one shown before goes): onShown runs once it is in
     * place and onHidden once it has gone. onStart, when given, runs before the panel shows;
     * defaults tells which optional arguments the caller left out (bit 1: onStart).
     */
    public static void animate(messagebar.PanelAnimator animator, panels.AnimatedPanel panel, Runnable onStart,
            Runnable onShown, Runnable onHidden, int defaults) {
        if ((defaults & 2) == 0 && onStart != null) {
            onStart.run();
        }
        animator.show(panel, onShown, onHidden);
    }
}

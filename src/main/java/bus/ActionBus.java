package bus;

import core.Action;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Carries the user's actions from a screen's view to its presenter.
 */
public final class ActionBus {

    /** The actions, in the order the view posts them. */
    public final PublishSubject<Action> actions = PublishSubject.create();
}

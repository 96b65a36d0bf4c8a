package app.trips;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The passenger's session as the trip screens follow it: the chat messages, the trip status
 * events and the state updates that it receives, and the account's settings.
 */
public final class Session {
    public final PublishSubject<Object> messageEvents = PublishSubject.create();
    public final PublishSubject<Object> statusEvents = PublishSubject.create();
    public final PublishSubject<Object> stateUpdates = PublishSubject.create();
    /** The settings of the signed-in account (an app.order.AccountSettings); null before sign-in. */
    public Object accountConfig;
}

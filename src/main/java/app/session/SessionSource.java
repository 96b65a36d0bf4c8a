package app.session;

/** The services of the signed-in session that a screen reads (its wallet service). */
public final class SessionSource {
    public final Object walletService;

    public SessionSource(Object walletService) {
        this.walletService = walletService;
    }

    private final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.Optional<Object>> state =
            io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    /** The session's state after each change (present while signed in); nothing before the first. */
    public io.reactivex.rxjava3.core.Observable<java.util.Optional<Object>> observeState() {
        return state;
    }

    /** Takes the session's state (null when it ended). */
    public void updateState(Object value) {
        state.onNext(java.util.Optional.ofNullable(value));
    }
}

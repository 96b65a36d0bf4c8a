package api;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The signed-in session with the backend: reloads emits each time the session's data must be
 * fetched anew (a new sign-in or a reset), and the stores bound to it reload on each emission.
 */
public final class FirebaseSession {
    public final PublishSubject<Object> reloads = PublishSubject.create();
}

package events;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The user's session as the event streams see it: state holds the current credentials, whose
 * token goes with the backend requests.
 */
public final class SessionInfo {
    public final State state = new State();

    /** The latest credentials of the session; signed out until the first ones are set. */
    public static final class State {
        public final BehaviorSubject<Credentials> changes = BehaviorSubject.createDefault(Credentials.SIGNED_OUT);

        /** The credentials in force now. */
        public Credentials current() {
            return changes.getValue();
        }

        /** Makes the given credentials the current ones. */
        public void set(Credentials credentials) {
            changes.onNext(credentials);
        }
    }

    /** The credentials of a signed-in user; a signed-out session has no token. */
    public static final class Credentials {
        public static final Credentials SIGNED_OUT = new Credentials(null);

        private final String token;

        public Credentials(String token) {
            this.token = token;
        }

        public String token() {
            return token;
        }
    }
}

package app.signin;

import app.transition.TransitionAnim;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.util.List;

/**
 * The sign-in step that settles the credentials found on the device (LayoutRunnable 5): while some
 * are pending, the flow stays on its screen; with none, it waits for its loader's event.
 */
public abstract class CredentialsStep {
    /** The credentials still to settle. */
    public static final class PendingCredentials {
        public List<Object> entries;
    }

    /** The sign-in state the step reads. */
    public static final class AuthState {
        public final PendingCredentials pendingCredentials = new PendingCredentials();
    }

    /** The flow the step runs in: whether it is active and registered as the active flow. */
    public static final class FlowContext {
        public boolean active;
        public boolean registered;

        public void registerActiveFlow(boolean value) {
            registered = value;
        }
    }

    /** The overlay over the step's screen; update shows whether it is shown. */
    public static final class Overlay {
        public boolean shown;
        public final BehaviorSubject<Boolean> visibility = BehaviorSubject.create();

        public void update() {
            visibility.onNext(shown);
        }
    }

    /** Loads what the step waits for; its event completes once that is loaded. */
    public static final class Loader {
        public final CompletableSubject event = CompletableSubject.create();

        public Completable getEvent() {
            return event;
        }
    }

    /** The screen the step runs on. */
    public static final class Presenter {
        /** The animation the welcome screen opens the get-started screen with. */
        public TransitionAnim welcomeToGetStartedTransitionAnimation;
        public final FlowContext flowContext = new FlowContext();
        public final Overlay overlay = new Overlay();
        public final Loader loader = new Loader();
    }

    public final Presenter presenter;

    protected CredentialsStep(Presenter presenter) {
        this.presenter = presenter;
    }

    public abstract AuthState getAuthState();
}

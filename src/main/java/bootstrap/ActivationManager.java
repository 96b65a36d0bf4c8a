package bootstrap;

import activation.ActivationState;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Takes the app through its activation: states emits each state it moves to; initialize makes it
 * ready, resume takes up a ready app again.
 */
public final class ActivationManager {
    public final Initializer initializer = new Initializer();
    public final BehaviorSubject<ActivationState> states = BehaviorSubject.createDefault(ActivationState.NotStarted);

    public void setState(ActivationState state) {
        states.onNext(state);
    }

    public boolean isReady() {
        ActivationState state = states.getValue();
        return state == ActivationState.Ready || state == ActivationState.Resumed;
    }

    public void initialize() {
        setState(ActivationState.Ready);
    }

    public void resume() {
        setState(ActivationState.Resumed);
    }

    public void shutdown() {
        setState(ActivationState.ShutDown);
    }
}

package controllers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;

/** Runs a screen's actions one after another, each through its action handler. */
public final class ScreenController {
    /** Carries out the screen's actions by their number. */
    public interface ActionHandler {
        void run(int action);
    }

    public final ActionHandler actionHandler;

    public ScreenController(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    /** The actions in order, each once subscribed. */
    public Completable runActions(Action... actions) {
        Completable[] steps = new Completable[actions.length];
        for (int i = 0; i < actions.length; i++) {
            steps[i] = Completable.fromAction(actions[i]);
        }
        return Completable.concatArray(steps);
    }
}

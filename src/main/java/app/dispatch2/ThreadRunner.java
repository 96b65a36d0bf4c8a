package app.dispatch2;

import actions.UserAction;
import actions.UserActionType;

import screens.ScreenBinder;

/**
 * A handler that a screen binder runs for one of its views, by kind: 22 is the transaction
 * details screen's back button, which reports EXIT as the screen's event.
 */
public final class ThreadRunner implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ThreadRunner(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22 -> ((ScreenBinder) owner).emit(new UserAction(UserActionType.EXIT, null));
            default -> throw new IllegalStateException("No handler of kind " + kind);
        }
    }
}

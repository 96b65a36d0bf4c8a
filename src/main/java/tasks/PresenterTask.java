package tasks;

import app.handlers.BasePresenter2;

import chat.compose.ComposeState;

/** A presenter's delayed step; the kind says which. Kind 9 ends the chat's message-limit error. */
public final class PresenterTask implements Runnable {
    public final Object presenter;
    public final int kind;

    public PresenterTask(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                // The limit error has been shown for its while: the input shows no error again.
                ((ComposeState) ((BasePresenter2) presenter).state).messageSink.setError(null);
                break;
            default:
                throw new IllegalArgumentException("No task for kind " + kind);
        }
    }
}

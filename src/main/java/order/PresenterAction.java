package order;

import chat.compose.ComposePresenter;

import java.util.function.Consumer;

/**
 * A value handed to a presenter, by kind: 12 marks the compose screen busy with the message that
 * failed its check, so that its validation error goes on (SendEnabledHandler's filter) until the
 * check's result has been shown (StateCallback 9 clears it).
 */
public final class PresenterAction implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public PresenterAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 12 -> ((ComposePresenter) owner).busy = true;
            default -> throw new IllegalStateException("No presenter action of kind " + kind);
        }
    }
}

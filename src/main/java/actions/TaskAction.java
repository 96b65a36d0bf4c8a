package actions;

import datasource.MessageStore;

import io.reactivex.rxjava3.functions.Action;

import wallet.ChatScreen;

/**
 * The chat's steps that run once a send is over, by kind: 21 the chat screen hides its sending
 * progress; 27 the message store has no send under way any more.
 */
public final class TaskAction implements Action {
    public final Object target;
    public final int kind;

    public TaskAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                ((ChatScreen) target).sendCommand(ComposeActionType.SHOW_PROGRESS, Boolean.FALSE);
                break;
            case 27:
                ((MessageStore) target).hasPendingSends = false;
                break;
            default:
                throw new IllegalStateException("TaskAction kind " + kind);
        }
    }
}

package app.dispatch4;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.functions.Action;

import messaging.MessageGroup;

/**
 * Tells a message group its end, by kind. 29: the incoming messages have ended, so the group's
 * completion ends; the emitter is told once and let go.
 */
public final class GroupCompleteAction implements Action {
    public final MessageGroup group;
    public final int kind;

    public GroupCompleteAction(MessageGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public void run() {
        CompletableEmitter emitter = group.emitter;
        group.emitter = null;
        if (emitter != null) {
            emitter.onComplete();
        }
    }
}

package messaging;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * A group of messages being sent: the emitter of the send that waits for the group's end, told
 * once (completion, or the error the send ended with) and then let go.
 */
public final class MessageGroup {
    public CompletableEmitter emitter;
}

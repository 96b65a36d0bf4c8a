package messaging;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * A group of messages being sent: the emitter of the send that waits for the group's end, told
 * once (completion, or the error the send ended with) and then let go.
 */
public final class MessageGroup {
    public CompletableEmitter emitter;
    /** Waits for the group's end: subscribing sets the emitter that is told it. */
    public final Completable completion = Completable.create(e -> this.emitter = e);
}

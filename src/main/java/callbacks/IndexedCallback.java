package callbacks;

import app.core2.TagLogger;
import app.signin.AuthFlowStep;

import auth.VerificationAttempt;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What a sign-in flow does with the end of one of its requests, by kind:
 * 10 a code request over the attempt's channel failed (the value is the error): the failure is
 * logged with the channel, before the request falls back to the attempt made before it;
 * 17 the user step's child flow has finished (the value is the child): the step is complete.
 */
public final class IndexedCallback implements Consumer<Object> {
    private static final TagLogger LOG = TagLogger.forClass(IndexedCallback.class);

    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 10: {
                VerificationAttempt attempt = (VerificationAttempt) owner;
                LOG.warn("Code request over " + attempt.channel + " failed", (Throwable) value);
                return;
            }
            case 17:
                ((AuthFlowStep) owner).complete();
                return;
            default:
                throw new IllegalStateException("IndexedCallback kind " + kind);
        }
    }
}

package callbacks;

import app.core2.TagLogger;
import app.payment.OrderScreen;
import app.signin.AuthFlowStep;

import auth.VerificationAttempt;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import session.SessionStore;

/**
 * What a sign-in flow does with the end of one of its requests, by kind:
 * 10 a code request over the attempt's channel failed (the value is the error): the failure is
 * logged with the channel, before the request falls back to the attempt made before it;
 * 17 the user step's child flow has finished (the value is the child): the step is complete;
 * 18 the order screen's route controller has checked the product of the user's place (the value
 * is the product): it becomes the session's product;
 * 19 the order screen's profile check has ended (the value is whether it passed): the profile
 * flag (a BehaviorSubject) takes it;
 * 27 the user picked a row of the appearance list (the value is the row's item): it is logged.
 */
public final class IndexedCallback implements Consumer<Object> {
    private static final TagLogger LOG = TagLogger.forClass(IndexedCallback.class);

    public final Object owner;
    public final int kind;

    /** A callback of the kind that works on its value alone. */
    public IndexedCallback(int kind) {
        this(null, kind);
    }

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
            case 18:
                ((OrderScreen) owner).sessionStore.config.updates.onNext(new SessionStore.Settings(value));
                return;
            case 19:
                ((BehaviorSubject<Object>) owner).onNext(value);
                return;
            case 27:
                LOG.info("Appearance option picked: " + value);
                return;
            default:
                throw new IllegalStateException("IndexedCallback kind " + kind);
        }
    }
}

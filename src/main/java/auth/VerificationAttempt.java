package auth;

import api.VerificationChannel;

import app.signin.ContactTarget;

import io.reactivex.rxjava3.core.Maybe;

/**
 * One way of sending a sign-in code: the contact it goes to, the channel (SMS, call, e-mail ...)
 * and what sends it. When sending fails, the attempt made before it (previous) is tried for the
 * same contact.
 */
public final class VerificationAttempt {
    /** Sends a code to an address over a channel; the code is null when a new one is asked for. */
    public interface Requester {
        Maybe<?> request(String address, VerificationChannel channel, String code);
    }

    public ContactTarget target;
    public final VerificationChannel channel;
    public final Requester requester;
    public final VerificationAttempt previous;

    public VerificationAttempt(ContactTarget target, VerificationChannel channel, Requester requester, VerificationAttempt previous) {
        this.target = target;
        this.channel = channel;
        this.requester = requester;
        this.previous = previous;
    }
}

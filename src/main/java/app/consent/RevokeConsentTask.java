package app.consent;

/** Takes the user's consent back through the consent service it holds. */
public final class RevokeConsentTask {
    public final Object service;

    public RevokeConsentTask(Object service) {
        this.service = service;
    }
}

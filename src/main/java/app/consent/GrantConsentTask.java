package app.consent;

/** Gives the user's consent through the consent service it holds. */
public final class GrantConsentTask {
    public final Object service;

    public GrantConsentTask(Object service) {
        this.service = service;
    }
}

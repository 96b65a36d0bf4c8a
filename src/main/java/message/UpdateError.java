package message;

import api.ContactType;

/** Why an account update failed, with the kind of contact that was being verified. */
public final class UpdateError {
    public final Object error;
    public final ContactType contactType;

    public UpdateError(Object error, ContactType contactType) {
        this.error = error;
        this.contactType = contactType;
    }
}

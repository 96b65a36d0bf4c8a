package app.message;

import api.ContactType;

import app.account.VerificationError;

/** Why a field of the profile could not be saved, and the kind of contact it is about. */
public final class FieldError {
    public final VerificationError reason;
    public final ContactType contactType;

    public FieldError(VerificationError reason, ContactType contactType) {
        this.reason = reason;
        this.contactType = contactType;
    }
}

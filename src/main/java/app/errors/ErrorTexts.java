package app.errors;

import api.ContactType;

import app.account.VerificationError;

import strings.StringResources;

/** The texts of the reasons a contact could not be saved. */
public final class ErrorTexts {
    private ErrorTexts() {
    }

    /** The text of the reason for the contact kind: the phone's or the email's error, the name's, else the screen's info message. */
    public static String format(StringResources strings, VerificationError reason, ContactType contactType) {
        if (reason == VerificationError.NAME_INVALID) {
            return strings.nameError();
        }
        if (contactType == ContactType.EMAIL) {
            return strings.emailError();
        }
        if (contactType == ContactType.PHONE) {
            return strings.phoneNumberError();
        }
        return strings.infoMessage();
    }
}

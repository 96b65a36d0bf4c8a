package app.text;

import app.errors.ErrorMessage;

import strings.StringResources;

/**
 * The texts of the profile screen's verification-error notice. The tree has no message table for
 * the error's number, so the notice shows the screen's info title and message.
 */
public final class Logger {
    private Logger() {
    }

    /** The title of the verification-error notice: the screen's info title. */
    public static String formatTitle(ErrorMessage error, StringResources strings, Object session) {
        return strings.infoTitle();
    }

    /** The message of the verification-error notice: the screen's info message. */
    public static String formatMessage(ErrorMessage error, StringResources strings, Object session) {
        return strings.infoMessage();
    }
}

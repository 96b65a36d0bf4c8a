package app.text;

import app.summary.ProfileSummary;

import strings.StringResources;

/** The texts of the profile screen's notices. */
public final class Logger {
    private Logger() {
    }

    /** The title of the account-update notice: the summary's own, else the screen's info title. */
    public static String formatTitle(ProfileSummary summary, StringResources strings, Object session) {
        return summary.title != null ? summary.title : strings.infoTitle();
    }

    /** The message of the account-update notice: the summary's own, else the screen's info message. */
    public static String formatMessage(ProfileSummary summary, StringResources strings, Object session) {
        return summary.message != null ? summary.message : strings.infoMessage();
    }
}

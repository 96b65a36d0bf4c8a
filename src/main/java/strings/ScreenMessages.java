package strings;

import android.content.Context;

/**
 * The messages of the screens, read from the app's string resources: each message is the string
 * named "message_" and the message's name in snake case ("message_wallet_title" for walletTitle);
 * a message that the app has no text for (or without a context) is empty.
 */
public final class ScreenMessages {
    private final Context context;

    public ScreenMessages(Context context) {
        this.context = context;
    }

    private String text(String name, Object... args) {
        if (context == null) {
            return "";
        }
        int id = context.getResources().getIdentifier("message_" + name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id, args);
    }

    /** The title of the confirmation that links a wallet, with the wallet's name. */
    public String walletTitle(String walletName) {
        return text("wallet_title", walletName);
    }

    /** The message of the confirmation that links a wallet. */
    public String walletMessage() {
        return text("wallet_message");
    }

    /** The error under a document number that is not valid. */
    public String documentNumberError() {
        return text("document_number_error");
    }

    /** The message of a request that failed. */
    public String failureMessage() {
        return text("failure_message");
    }
}

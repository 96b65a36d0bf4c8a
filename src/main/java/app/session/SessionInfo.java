package app.session;

import android.content.Context;

/**
 * The texts that the session's screens share (buttons, field errors, progress): the app's string
 * resources of the same names, in the current language; a text with no resource is null.
 */
public final class SessionInfo {
    public final Context context;

    public SessionInfo(Context context) {
        this.context = context;
    }

    private String text(String name) {
        return delegates.Delegate.stringNamed(context, name);
    }

    public String okText() {
        return text("okText");
    }

    public String cancelText() {
        return text("cancelText");
    }

    public String closeText() {
        return text("closeText");
    }

    public String hintText() {
        return text("hintText");
    }

    public String invalidEmailText() {
        return text("invalidEmailText");
    }

    public String invalidPhoneText() {
        return text("invalidPhoneText");
    }

    /** The error of a field left empty or filled wrongly. */
    public String invalidFieldText() {
        return text("invalidFieldText");
    }

    /** The label of the action that mends an error (such as opening the settings). */
    public String actionLabel() {
        return text("actionLabel");
    }

    /** The text shown while a screen waits for the server. */
    public String loadingText() {
        return text("loadingText");
    }

    public String feeLabel() {
        return text("feeLabel");
    }

    public String codeTitle() {
        return text("codeTitle");
    }

    public String codeHint() {
        return text("codeHint");
    }
}

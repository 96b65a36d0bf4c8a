package password;

import app.core2.TagLogger;

/** The password request handling: where a failed request for a new password is logged. */
public final class PasswordRequestHandler {
    public final TagLogger logger = TagLogger.forClass(PasswordRequestHandler.class);
}

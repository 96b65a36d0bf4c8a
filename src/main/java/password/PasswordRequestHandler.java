package password;

import app.core2.TagLogger;

/** Sends the request for a new password and logs when it fails. */
public final class PasswordRequestHandler {
    public final TagLogger logger = TagLogger.forClass(PasswordRequestHandler.class);
}

package app.authorization;

import session.ErrorHandler;

/**
 * Turns wallet authorizations into history rows; transactions of another category are reported to
 * the error handler.
 */
public final class AuthorizationMapper {
    public final ErrorHandler errorReporter;

    public AuthorizationMapper(ErrorHandler errorReporter) {
        this.errorReporter = errorReporter;
    }
}

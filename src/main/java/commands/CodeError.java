package commands;

/** Why the server refused a verification code. */
public enum CodeError {
    CODE_DOES_NOT_MATCH,
    CODE_IS_EXPIRED,
    CODE_NOT_FOUND
}

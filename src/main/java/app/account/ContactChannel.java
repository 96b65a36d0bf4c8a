package app.account;

/**
 * How a contact gets its verification code: by an SMS the server sends, or by e-mail.
 */
public enum ContactChannel {
    SERVER_SMS,
    EMAIL
}

package api;

/**
 * How the server delivers a sign-in verification code: an SMS, a missed call whose caller number
 * ends with the code, or an e-mail.
 */
public enum VerificationChannel {
    SERVER_SMS,
    SERVER_MISSED_CALL,
    EMAIL
}

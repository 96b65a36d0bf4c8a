package app.methods;

/**
 * The ways a code can reach the user, in the order the emergency contact screen labels them
 * (the second and third share a label).
 */
public enum VerificationMethod {
    SMS,
    CALL,
    MISSED_CALL,
    WHATSAPP,
    TELEGRAM,
    VIBER,
    EMAIL,
    PUSH,
    FLASH_CALL,
    VOICE
}

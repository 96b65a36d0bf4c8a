package events;

/**
 * What the user did on the phone sign-in screen (the type of a {@link LoginEvent}). The sign-in
 * presenter switches on the ordinal, so the order of the constants is the order of its cases:
 * back, request a code, pick the phone number of the device, pick a country code, the national
 * number typed, the picked phone number (international form), sign in with an OAuth provider,
 * the OAuth token and the number picker failing (their error as payload), whether the number
 * typed can be sent, and the terms and the company's site.
 */
public enum LoginEventType {
    BACK,
    REQUEST_CODE,
    PICK_PHONE_NUMBER,
    SELECT_COUNTRY,
    NATIONAL_NUMBER_CHANGED,
    PHONE_NUMBER_PICKED,
    OAUTH_SIGN_IN,
    OAUTH_TOKEN_FAILED,
    PHONE_NUMBER_PICK_FAILED,
    CAN_REQUEST_CODE,
    TERMS_CLICKED,
    SITE_CLICKED
}

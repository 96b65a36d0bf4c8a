package app.recaptcha2;

/**
 * The device permissions that the app asks for.
 */
public enum Permission {
    LOCATION,
    CALL_PHONE,
    CAMERA,
    GALLERY
}

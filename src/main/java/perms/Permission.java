package perms;

/** The device permissions that the personal-info screen asks for. */
public enum Permission {
    CALL_PHONE,
    CAMERA,
    GALLERY
}

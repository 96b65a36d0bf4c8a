package message;

/**
 * What the personal-info presenter tells its view: which fields to show, enable or fill, and
 * which error or confirmation to show. CUSTOM carries a SafetyEvent (a profile command and its
 * value). OBTAIN_IMAGE and SHOW_PERMISSION_DENIED carry the chosen avatar option.
 */
public enum ViewCommand {
    SHOW_BACK_BUTTON,
    SET_EMAIL_VISIBLE,
    SHOW_TITLE,
    SET_BACK_BUTTON_AS_CROSS,
    ALLOW_DELETE_PROFILE,
    ALLOW_EDIT_PHONE,
    ALLOW_EDIT_EMERGENCY_PHONE,
    REQUEST_FOCUS_ON_EMAIL,
    SHOW_USER_INFO,
    SET_NATIONAL_NUMBER,
    SET_PHONE_CODE,
    SET_PHONE_ENABLED,
    SET_EMERGENCY_NATIONAL_NUMBER,
    SET_EMERGENCY_PHONE_CODE,
    SET_EMAIL_ENABLED,
    SHOW_EDIT_AVATAR_OPTIONS,
    SHOW_USER_NAME_ERROR,
    SHOW_USER_PHONE_ERROR,
    SHOW_USER_EMAIL_ERROR,
    SHOW_EMERGENCY_PHONE_ERROR,
    SHOW_IMAGE_LOAD_ERROR,
    SHOW_UPDATE_ACCOUNT_ERROR,
    CONFIRM_LOGOUT,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DENIED,
    CUSTOM
}

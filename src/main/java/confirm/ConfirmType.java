package confirm;

/**
 * What the user did on the personal-info screen. The presenter switches on the ordinal, so the
 * order of the constants is the order of its cases (0 back ... 20 add a card).
 */
public enum ConfirmType {
    BACK,
    LOGOUT,
    LOGOUT_CONFIRMED,
    SAVE,
    NAME_CHANGED,
    NAME_FOCUS_LOST,
    EMAIL_CHANGED,
    EMAIL_FOCUS_LOST,
    PHONE_CHANGED,
    SELECT_PHONE_CODE,
    PHONE_FOCUS_LOST,
    EMERGENCY_PHONE_CHANGED,
    SELECT_EMERGENCY_PHONE_CODE,
    EMERGENCY_PHONE_FOCUS_LOST,
    EDIT_AVATAR,
    IMAGE_OBTAINED,
    REFERRAL,
    AVATAR_OPTION_SELECTED,
    DELETE_CURRENT_AVATAR,
    OPEN_MENU,
    ADD_CARD
}

package confirm;

/**
 * What the user did on the personal-info screen. The presenter switches on the ordinal, so the
 * order of the constants is the order of its cases (0 back ... 20 delete the account); the names
 * are those its view (ProfilePresenter mode 0, its focus and dialog answers) sends them by.
 */
public enum ConfirmType {
    EXIT,
    LOGOUT_REQUESTED,
    LOGOUT_CONFIRMED,
    SAVE,
    NAME_CHANGED,
    NAME_INPUT_COMPLETED,
    EMAIL_CHANGED,
    EMAIL_INPUT_COMPLETED,
    NATIONAL_NUMBER_CHANGED,
    SELECT_REGION,
    PHONE_INPUT_COMPLETED,
    EMERGENCY_NATIONAL_NUMBER_CHANGED,
    SELECT_EMERGENCY_REGION,
    EMERGENCY_PHONE_INPUT_COMPLETED,
    EDIT_AVATAR,
    SET_IMAGE,
    REFERRAL,
    AVATAR_OPTION_SELECTED,
    DELETE_CURRENT_AVATAR,
    GOTO_APP_SETTINGS,
    DELETE_ACCOUNT
}

package message;

/**
 * What the personal-info presenter tells its view (ProfilePresenter mode 0, which switches on the
 * ordinal, so the order of the constants is the order of its cases): which fields to show, enable
 * or fill, and which error or confirmation to show. CUSTOM carries a SafetyEvent (a profile
 * command and its value). OBTAIN_IMAGE and SHOW_PERMISSION_DECLINED carry the chosen avatar option,
 * SHOW_UPDATE_ACCOUNT_ERROR a FieldError, SHOW_VERIFICATION_ERROR an app.errors.ErrorMessage (the
 * first commit's SwitchConsumer and VisibilityRunnable name this enum ScreenAction).
 * The view's cases 5, 6, 25 and 27 (a confirmation whose action saves, an information dialog, a
 * summary dialog and the progress) are named after the commands that the presenter's callbacks
 * post (ResultConsumer, StateResetAction, VerificationCallbacks) and fit them best.
 */
public enum ViewCommand implements app.message.MessageTone {
    SHOW_BACK_BUTTON,
    SET_BACK_BUTTON_AS_CROSS,
    SHOW_TITLE,
    SHOW_USER_INFO,
    SHOW_UPDATE_ACCOUNT_ERROR,
    SHOW_IMAGE_LOAD_ERROR,
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
    SET_EMAIL_ENABLED,
    SET_PHONE_ENABLED,
    SET_EMAIL_VISIBLE,
    REQUEST_FOCUS_ON_EMAIL,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    ALLOW_EDIT_PHONE,
    SET_EMERGENCY_PHONE_CODE,
    SET_EMERGENCY_NATIONAL_NUMBER,
    ALLOW_EDIT_EMERGENCY_PHONE,
    SHOW_USER_NAME_ERROR,
    SHOW_USER_PHONE_ERROR,
    SHOW_USER_EMAIL_ERROR,
    SHOW_EMERGENCY_PHONE_ERROR,
    CONFIRM_LOGOUT,
    SHOW_EDIT_AVATAR_OPTIONS,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED,
    SHOW_VERIFICATION_ERROR,
    ALLOW_DELETE_PROFILE,
    SHOW_PROGRESS,
    CUSTOM
}

package referral;

/**
 * What the referral part of the personal-info screen asks: the code was typed (its payload), the
 * referral's outcome was seen and the user goes on, or the account's deletion was confirmed (the
 * first commit's names, as the profile form's field and dialog answers send them).
 */
public enum ReferralType {
    REFERRAL_CODE_CHANGED,
    REFERRAL_STATUS_CONFIRMED,
    CONFIRM_DELETE_ACCOUNT
}

package account;

/**
 * Events of the referral and account screens.
 */
public enum ReferralType {
    REFERRAL_STATUS_CONFIRMED,
    CONFIRM_DELETE_ACCOUNT
}

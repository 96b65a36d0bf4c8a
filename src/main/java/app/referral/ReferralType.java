package app.referral;

/** The events of the referral code field of the profile screen. */
public enum ReferralType {
    REFERRAL_CODE_CHANGED
}

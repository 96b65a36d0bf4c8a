package referral;

/**
 * What the referral part of the personal-info screen asks: the code was typed (its payload), the
 * user goes on, or the code is to be looked up.
 */
public enum ReferralType {
    CODE_CHANGED,
    CONTINUE,
    LOOKUP
}

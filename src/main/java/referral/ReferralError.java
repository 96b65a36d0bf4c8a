package referral;

/** Why a referral code was not accepted. */
public enum ReferralError {
    UNKNOWN,
    INVALID_CODE,
    ALREADY_USED,
    OWN_CODE,
}

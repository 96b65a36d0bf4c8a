package app.referral;

/**
 * The answer to a referral code, which the profile screen shows (the first commit reads none of
 * its parts).
 */
public final class ReferralResult {
}

package app.referral;

/**
 * The answer to a referral code: the code that was accepted and the message that comes with it.
 */
public final class ReferralResult {
    public final String code;
    public final String message;

    public ReferralResult(String code, String message) {
        this.code = code;
        this.message = message;
    }
}

/*
 * Holds a referral code and an enabled flag; the constructor takes the code first.
 */
package app.booking.ui;

final public class ReferralInfo {
    public final boolean enabled;
    public final String code;

    public ReferralInfo(final String code, final boolean enabled) {
        this.enabled = enabled;
        this.code = code;
    }
}

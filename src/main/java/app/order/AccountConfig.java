package app.order;

import model.PhoneUpdate;

/**
 * The passenger account's settings as the session holds them: whether the account is registered
 * (only a registered account may edit its phones or be deleted), its phones, and whether the
 * first sign-in has been completed; with the service's settings for orders (order.Config), which
 * the fares screen reads.
 */
public class AccountConfig extends order.Config {
    public boolean registered;
    public boolean firstSignIn;
    /** The emergency phone in international form; null when none is set. */
    public String emergencyPhone;
    /** The phone that the SOS button calls besides the trip's; null when none is set. */
    public String sosPhone;

    /** An update that keeps the account's current phones; the caller changes what it updates. */
    public PhoneUpdate toPhoneUpdate() {
        PhoneUpdate update = new PhoneUpdate();
        update.emergencyPhone = emergencyPhone;
        return update;
    }
}

package account;

/**
 * An event of the referral and account screens.
 */
public class ReferralAction<T> extends core.Action {

    public ReferralAction(ReferralType type, T payload) {
        super(type, payload);
    }
}

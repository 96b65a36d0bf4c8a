package referral;

import app.screen.ViewEvent;

/** A referral action of the personal-info screen: a {@link ReferralType} and its payload. */
public final class ReferralAction extends ViewEvent {

    public ReferralAction(ReferralType type, Object payload) {
        super(type, payload);
    }
}

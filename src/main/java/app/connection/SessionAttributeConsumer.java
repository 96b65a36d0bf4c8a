/*
 * Sets analytics user properties from a session. Kind 0 stores a short hash of the phone number
 * and any other kind stores the card reference's string. The emitted value is ignored in both
 * cases, and owner.target is used as the DeviceInfoProvider, with nothing written when it is null.
 */
package app.connection;

import app.order.OrderInfo;

import model.CardRef;
import app.card.SessionData;

import session.FirebaseSession;

import app.payment.card.TextJoiner;

import app.feed.FeedUtils;

import app.crypto.Charsets;

import app.holder.MultiTypeHolder;

import app.device.DeviceInfoProvider;

import app.tracking.SingletonHolder;

import io.reactivex.rxjava3.functions.Consumer;

public final class SessionAttributeConsumer
        implements Consumer {
    public final FirebaseSession session;
    public final SessionStartPlugin owner;
    public final int kind;

    public SessionAttributeConsumer(SessionStartPlugin owner, FirebaseSession session, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: {
                SingletonHolder holder = (SingletonHolder) arg;
                SessionStartPlugin owner = this.owner;
                SessionData user = (OrderInfo) this.session.userProfile;
                // Stops without writing when there is no profile or the phone fails validation.
                if (user == null || !FeedUtils.isValid(user.phone)) {
                    return;
                }
                // A fixed prefix is joined to the phone before hashing, so the stored key is not a
                // hash of the bare number.
                String s = TextJoiner.join("secret:", user.phone);
                // hashed phone, shortened to 16 hex characters
                String truncatedHash = FeedUtils.toHex(new MultiTypeHolder(9).hashBytes(s.getBytes(Charsets.UTF8))).substring(0, 16);
                DeviceInfoProvider analytics = (DeviceInfoProvider) owner.target;
                if (analytics != null) {
                    analytics.setUserProperty("USER_PHONE_KEY", truncatedHash);
                }
                break;
            }
            default: {
                Boolean flag = (Boolean) arg;
                SessionStartPlugin owner = this.owner;
                // Without a card reference the property is left unchanged.
                CardRef reference = this.session.cardRef;
                if (reference != null) {
                    String refStr = reference.toString();
                    DeviceInfoProvider analytics = (DeviceInfoProvider) owner.target;
                    if (analytics != null) {
                        analytics.setUserProperty("USER_SESSION_ID_KEY", refStr);
                    }
                }
                break;
            }
        }
    }
}

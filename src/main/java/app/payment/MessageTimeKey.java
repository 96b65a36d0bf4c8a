package app.payment;

import model.CardRef;

import java.util.Objects;

/**
 * Key of a stored message time: the message id together with its external time; equal when both
 * are.
 */
public final class MessageTimeKey {
    public CardRef messageId;
    public Long timeExternal;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MessageTimeKey)) return false;
        MessageTimeKey other = (MessageTimeKey) object;
        return Objects.equals(messageId, other.messageId) && Objects.equals(timeExternal, other.timeExternal);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, timeExternal);
    }
}

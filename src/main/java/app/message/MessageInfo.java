/*
 * Immutable holder for a contact channel, code length, phone and signature. Its text form names
 * the channel and leaves out the signature.
 */
package app.message;

import app.domain.Coordinator;

public final class MessageInfo {
    public final int contactChannel;
    public final int codeLength;
    public final Coordinator phone;

    public final String signature;

    public MessageInfo(int contactChannel, int codeLength, Coordinator phone, String hash) {
        this.contactChannel = contactChannel;
        this.codeLength = codeLength;
        this.phone = phone;
        this.signature = hash;
    }

    @Override
    public final String toString() {
        String channelLabel;
        switch (contactChannel) {
            case 1:
                channelLabel = "SMS";
                break;
            case 2:
                channelLabel = "CALL";
                break;
            case 3:
                channelLabel = "EMAIL";
                break;
            // Any channel outside 1 to 3, such as 0, prints as contactChannel=null.
            default:
                channelLabel = "null";
                break;
        }
        return "MessageInfo{contactChannel=" + channelLabel + ", codeLength=" + this.codeLength + ", phone='" + this.phone + "'}";
    }
}

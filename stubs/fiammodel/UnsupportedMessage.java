// Stand-in for Firebase In-App Messaging (not served by the registry): a message of a layout that this version can't show.
package fiammodel;

import java.util.Map;

import com.google.firebase.inappmessaging.model.MessageType;

/** A message whose layout is not known here. */
public final class UnsupportedMessage extends MessageModel {
    public UnsupportedMessage(Campaign campaign, MessageType type, Map<String, String> data) {
        super(campaign, type, data);
    }
}

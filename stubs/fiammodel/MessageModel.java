// Stand-in for Firebase In-App Messaging (not served by the registry): an in-app message (the SDK's InAppMessage, under the name the code uses).
package fiammodel;

import java.util.Map;

import com.google.firebase.inappmessaging.model.MessageType;

/** A message to show in the app: its campaign, its layout and the campaign's extra data. */
public abstract class MessageModel {
    public final Campaign campaign;
    public final MessageType type;
    public final Map<String, String> data;

    protected MessageModel(Campaign campaign, MessageType type, Map<String, String> data) {
        this.campaign = campaign;
        this.type = type;
        this.data = data;
    }
}

// Stand-in for Firebase In-App Messaging (not served by the registry): a modal message (the SDK's ModalMessage).
package fiammodel;

import java.util.Map;

import com.google.firebase.inappmessaging.model.MessageType;

/** A modal dialog: title, body, image and one action. */
public final class ModalMessage extends MessageModel {
    public final Text title;
    public final Text body;
    public final ImageData image;
    public final Action action;
    public final String backgroundColor;

    public ModalMessage(Campaign campaign, Text title, Text body, ImageData image, Action action,
            String backgroundColor, Map<String, String> data) {
        super(campaign, MessageType.MODAL, data);
        this.title = title;
        this.body = body;
        this.image = image;
        this.action = action;
        this.backgroundColor = backgroundColor;
    }
}

// Stand-in for Firebase In-App Messaging (not served by the registry): a card message (the SDK's CardMessage).
package fiammodel;

import java.util.Map;

import com.google.firebase.inappmessaging.model.MessageType;

/** A card: title, body, one or two actions and an image for each orientation. */
public final class CardMessage extends MessageModel {
    public final Text title;
    public final Text body;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final String backgroundColor;
    public final ImageData portraitImage;
    public final ImageData landscapeImage;

    public CardMessage(Campaign campaign, Text title, Text body, Action primaryAction, Action secondaryAction,
            String backgroundColor, ImageData portraitImage, ImageData landscapeImage, Map<String, String> data) {
        super(campaign, MessageType.CARD, data);
        this.title = title;
        this.body = body;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.backgroundColor = backgroundColor;
        this.portraitImage = portraitImage;
        this.landscapeImage = landscapeImage;
    }
}

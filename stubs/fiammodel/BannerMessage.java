// Stand-in for Firebase In-App Messaging (not served by the registry): a banner message (the SDK's BannerMessage).
package fiammodel;

import java.util.Map;

import com.google.firebase.inappmessaging.model.MessageType;

/** A banner at the top of the screen: title, body, image and the action of a tap. */
public final class BannerMessage extends MessageModel {
    public final Text title;
    public final Text body;
    public final ImageData image;
    public final Action action;
    public final String backgroundColor;

    public BannerMessage(Campaign campaign, Text title, Text body, ImageData image, Action action,
            String backgroundColor, Map<String, String> data) {
        super(campaign, MessageType.BANNER, data);
        this.title = title;
        this.body = body;
        this.image = image;
        this.action = action;
        this.backgroundColor = backgroundColor;
    }
}

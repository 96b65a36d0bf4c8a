// Stand-in for Firebase In-App Messaging (not served by the registry): an image-only message (the SDK's ImageOnlyMessage).
package fiammodel;

import java.util.Map;

import com.google.firebase.inappmessaging.model.MessageType;

/** A message that is one image, with the action of a tap on it. */
public final class ImageOnlyMessage extends MessageModel {
    public ImageData image;
    public Action action;

    public ImageOnlyMessage(Campaign campaign, MessageType type, Map<String, String> data) {
        super(campaign, type, data);
    }
}

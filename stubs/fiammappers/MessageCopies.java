// Stand-in for Firebase In-App Messaging (not served by the registry): copies of a message's parts, so that a display works on its own.
package fiammappers;

import java.util.HashMap;
import java.util.Map;

import fiammodel.Action;
import fiammodel.Button;
import fiammodel.Campaign;
import fiammodel.ImageData;
import fiammodel.Text;

/** Copies the parts of a message; each copy of null is null. */
public final class MessageCopies {
    private MessageCopies() {
    }

    public static Text copyText(Text text) {
        return text == null ? null : new Text(text.text, text.hexColor);
    }

    public static Action copyAction(Action action) {
        if (action == null) {
            return null;
        }
        Button button = action.button == null ? null : new Button(copyText(action.button.text), action.button.buttonHexColor);
        return new Action(action.actionUrl, button);
    }

    public static String copyColor(String hexColor) {
        return hexColor;
    }

    public static ImageData copyImage(ImageData image) {
        return image == null ? null : new ImageData(image.imageUrl);
    }

    public static Campaign copyCampaign(Campaign campaign) {
        return campaign == null ? null : new Campaign(campaign.campaignId, campaign.campaignName, campaign.isTestMessage);
    }

    public static Map<String, String> copyData(Map<String, String> data) {
        return data == null ? null : new HashMap<>(data);
    }
}

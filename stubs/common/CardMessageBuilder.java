// Stand-in for Firebase In-App Messaging (not served by the registry): the builder of a card message (the SDK's CardMessage.Builder).
package common;

import android.text.TextUtils;

import java.util.Map;

import fiammodel.Action;
import fiammodel.Campaign;
import fiammodel.CardMessage;
import fiammodel.ImageData;
import fiammodel.Text;

/** Collects a card's parts; build checks that the card can be shown. */
public final class CardMessageBuilder {
    public Text title;
    public Text body;
    public Action primaryAction;
    public Action secondaryAction;
    public String backgroundColor;
    public ImageData portraitImage;
    public ImageData landscapeImage;

    /** The card; IllegalArgumentException when a part that a card needs is missing. */
    public CardMessage build(Campaign campaign, Map<String, String> data) {
        if (primaryAction == null) {
            throw new IllegalArgumentException("Card model must have a primary action");
        }
        if (primaryAction.button == null) {
            throw new IllegalArgumentException("Card model must have a primary action button");
        }
        if (secondaryAction != null && secondaryAction.button == null) {
            throw new IllegalArgumentException("Card model secondary action must be null or have a button");
        }
        if (title == null) {
            throw new IllegalArgumentException("Card model must have a title");
        }
        if (portraitImage == null && landscapeImage == null) {
            throw new IllegalArgumentException("Card model must have at least one image");
        }
        if (TextUtils.isEmpty(backgroundColor)) {
            throw new IllegalArgumentException("Card model must have a background color");
        }
        return new CardMessage(campaign, title, body, primaryAction, secondaryAction, backgroundColor,
                portraitImage, landscapeImage, data);
    }
}

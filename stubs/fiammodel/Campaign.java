// Stand-in for Firebase In-App Messaging (not served by the registry): the campaign a message belongs to (the SDK's CampaignMetadata).
package fiammodel;

/** A messaging campaign. */
public final class Campaign {
    public final String campaignId;
    public final String campaignName;
    public final boolean isTestMessage;

    public Campaign(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }
}

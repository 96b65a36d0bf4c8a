// Stand-in for Firebase In-App Messaging (not served by the registry): a message together with the event that triggered it.
package fiammodel;

/** A message to show and the trigger (an analytics event's name, or app launch) that chose it. */
public final class TriggeredMessage {
    public final MessageModel message;
    public final String trigger;

    public TriggeredMessage(MessageModel message, String trigger) {
        this.message = message;
        this.trigger = trigger;
    }
}

// Stand-in for Firebase In-App Messaging (not served by the registry): what a tap on a message does (the SDK's Action).
package fiammodel;

/** The address a tap opens and the button that shows it; button is null for a tap on the message itself. */
public final class Action {
    public final String actionUrl;
    public final Button button;

    public Action(String actionUrl, Button button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }
}

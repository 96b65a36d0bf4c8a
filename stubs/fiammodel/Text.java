// Stand-in for Firebase In-App Messaging (not served by the registry): a text of a message and its colour (the SDK's Text).
package fiammodel;

/** A text and its colour as a hex string. */
public final class Text {
    public final String text;
    public final String hexColor;

    public Text(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}

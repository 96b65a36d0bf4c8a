// Stand-in for Firebase In-App Messaging (not served by the registry): a button of a message (the SDK's Button).
package fiammodel;

/** A button: its label and its colour as a hex string. */
public final class Button {
    public final Text text;
    public final String buttonHexColor;

    public Button(Text text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}

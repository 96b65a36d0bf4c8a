// Stand-in for Firebase In-App Messaging (not served by the registry): what a display tells the messaging client about a message it shows.
package fiamcore;

/** Told by the display once the message is on screen. */
public interface DisplayCallbacks {
    void impressionDetected();
}

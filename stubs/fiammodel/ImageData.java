// Stand-in for Firebase In-App Messaging (not served by the registry): an image of a message (the SDK's ImageData).
package fiammodel;

/** The address of a message's image. */
public final class ImageData {
    public final String imageUrl;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

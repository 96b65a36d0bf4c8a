package app.images;

/** The user's avatar: where its image is found. */
public final class AvatarImage {
    public final String url;

    public AvatarImage(String url) {
        this.url = url;
    }
}

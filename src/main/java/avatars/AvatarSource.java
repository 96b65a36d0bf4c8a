package avatars;

/** Where the picture of a service class comes from: an image address. */
public final class AvatarSource {
    public final String url;

    public AvatarSource(String url) {
        this.url = url;
    }
}

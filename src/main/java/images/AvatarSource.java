package images;

/** Where the profile picture being shown comes from; released when the screen lets it go. */
public interface AvatarSource {
    void release();
}

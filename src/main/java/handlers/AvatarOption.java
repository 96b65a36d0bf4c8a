package handlers;

/** Where a new avatar comes from; the first (ordinal 0) needs the camera permission. */
public enum AvatarOption {
    CAMERA,
    GALLERY
}

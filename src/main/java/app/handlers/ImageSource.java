package app.handlers;

/**
 * Where an image is taken from.
 */
public enum ImageSource {
    CAMERA,
    GALLERY
}

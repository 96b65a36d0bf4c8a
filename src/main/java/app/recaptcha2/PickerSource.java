package app.recaptcha2;

/** Where the image picker takes an image from: the camera or the gallery. */
public enum PickerSource {
    CAMERA,
    GALLERY
}

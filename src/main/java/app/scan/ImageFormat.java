/*
 * Image formats, each paired with a fixed lowercase file extension string.
 */
package app.scan;

public enum ImageFormat {
    HEIC("heic"),
    JPEG("jpeg"),
    WEBP("webp");

    public final String extension;

    ImageFormat(String str) {
        this.extension = str;
    }
}

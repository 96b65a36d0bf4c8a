package com.bumptech.glide.load;

/**
 * Stand-in for Glide's ImageHeaderParser (Glide is not served by the registry): only the image
 * types that the app's header parsers answer with.
 */
public interface ImageHeaderParser {
    enum ImageType {
        GIF,
        JPEG,
        RAW,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        ANIMATED_WEBP,
        AVIF,
        ANIMATED_AVIF,
        UNKNOWN
    }
}

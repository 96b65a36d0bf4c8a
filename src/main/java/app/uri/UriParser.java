package app.uri;

import android.net.Uri;

import files.FileNames;

/** Reads the path of a stored image as an address ({@link FileNames#toUri}). */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String path) {
        return FileNames.toUri(path);
    }
}
